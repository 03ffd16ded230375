// Stand-in for the maker's request-result callback (stark.common.basic.retrofit.INewReqRetCallback,
// not served): the answer of a user-service request, on the main thread.
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {

    /** code and msg come from the service; data is null when the request failed. */
    void onResult(int code, String msg, T data);
}
