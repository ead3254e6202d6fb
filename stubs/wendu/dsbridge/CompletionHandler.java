/*
 * Stand-in for DSBridge (wendu.dsbridge fork, served only by JitPack), written from the app's calls:
 * how an asynchronous bridge method hands its result (or progress values) back to the page.
 */
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
