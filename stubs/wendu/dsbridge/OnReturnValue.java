/*
 * Stand-in for DSBridge (wendu.dsbridge fork, served only by JitPack), written from the app's calls:
 * receives what a page handler called by MWebView.callHandler returns.
 */
package wendu.dsbridge;

public interface OnReturnValue<T> {

    void onValue(T retValue);
}
