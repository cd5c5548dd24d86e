// Stand-in for afinal (net.tsz.afinal.http.AjaxCallBack): the outcome of a FinalHttp request,
// delivered on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onSuccess(T t) {
    }

    /** errorNo: the HTTP status for an error answer, 0 when no answer came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
