// Stand-in for the mediation SDK's Bridge (not served): an object the mediation SDK and an ad
// adapter call each other through, by a code and a ValueSet.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> cls);

    ValueSet values();
}
