/*
 * Callbacks a presenter makes for one load: showLoadingPg when it starts, then either
 * loadingSuccess with the data and whether it was a refresh or a further page, or loadingFailure
 * with a failure type.
 */
package zenreren.com.learningbaselib.base;

/** A screen that shows one presenter load: its progress, its data or its failure. */
public interface BaseIView<T> {
    void showLoadingPg();

    void loadingSuccess(T data, BasePresenter.LoadStatus status);

    void loadingFailure(int failureType);
}
