// Stand-in for the maker's user-system module (com.stark.usersys.lib.UserModule, not served).
// Sign-in services are not rebuilt: its user API answers every request that nobody is signed in.
package com.stark.usersys.lib;

public final class UserModule {

    private static final UserApi USER_API = new UserApi();

    private UserModule() {
    }

    public static UserApi userApi() {
        return USER_API;
    }
}
