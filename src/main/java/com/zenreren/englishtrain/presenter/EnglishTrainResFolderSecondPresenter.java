/*
 * Loads one folder's speaking resources page by page into an IResDigitalizeView. refreshData and
 * loadMoreData both go through request, which first disposes any earlier call, turns the sort
 * flags into the two order arguments and reports the page to the view. pageIndex and isLoadMore
 * change only on a successful answer. Calling either sort setter also chooses which column sorts,
 * so the later call wins.
 */
package com.zenreren.englishtrain.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.englishtrain.api.EnglishTrainApi;
import com.zenreren.englishtrain.interfaces.IResDigitalizeView;
import com.zenreren.publiclib.constants.HttpConnectionConstants;

import java.util.List;

import io.reactivex.disposables.Disposable;
import zenreren.com.learningbaselib.base.BasePresenter;
import zenreren.com.learningbaselib.data.ApiResponse;
import zenreren.com.learningbaselib.data.model.ElectronicResources;
import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.network.Network;

/**
 * 口语二级目录(一个文件夹)的资源列表：分页，按训练时间或按得分排序。
 * 排序值：0=不按此项，1=新/高在前，2=旧/低在前。
 */
public class EnglishTrainResFolderSecondPresenter extends BasePresenter {
    /**
     * Page size sent to the server, and also the count that marks a page as full.
     */
    private static final int PAGE_SIZE = 10;
    private final IResDigitalizeView view;
    private final int trainModel, trainLevel;
    private final String resourceName;
    private int pageIndex = 1;
    private boolean isLoadMore;
    private boolean orderTime, orderSoucre;
    private boolean sortByScore;
    private Disposable disposable;

    public EnglishTrainResFolderSecondPresenter(Context context, LifecycleOwner owner, IResDigitalizeView view, int trainModel, int trainLevel, String resourceName) {
        super(context, owner);
        this.view = view;
        this.trainModel = trainModel;
        this.trainLevel = trainLevel;
        this.resourceName = resourceName;
    }

    public void refreshData() {
        request(1, LoadStatus.REFRESH);
    }

    public void loadMoreData() {
        request(pageIndex + 1, LoadStatus.LOAD_MORE);
    }

    private void request(int page, LoadStatus status) {
        // Disposing the previous subscription keeps an older, slower page from reaching the view
        // after a newer one.
        removeConnection();
        // Only one column gets a non-zero value: score sort with orderSoucre false gives order 2,
        // sent as (time 0, score 2); time sort with orderTime true sends (1, 0).
        int order = sortByScore ? (orderSoucre ? 1 : 2) : (orderTime ? 1 : 2);
        disposable = Network.getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                .getSpeakingResList(HttpConnectionConstants.SecCode, CurrentUser.UserID, trainLevel, trainModel,
                        sortByScore ? 0 : order, sortByScore ? order : 0, resourceName, "", page, PAGE_SIZE, CurrentUser.SchoolID)
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribe((ApiResponse<List<ElectronicResources>> response) -> {
                    // A bad status reports failure type 0 and an error reports type 1; neither
                    // moves pageIndex, so the next loadMoreData asks for the same page again.
                    if (response.getStatus() != 1) {
                        view.loadingFailure(0);
                        return;
                    }
                    pageIndex = page;
                    // A full page means more may follow: 10 items gives true, 7 gives false.
                    isLoadMore = response.getData() != null && response.getData().size() == PAGE_SIZE;
                    view.loadingSuccess(response.getData(), status);
                }, e -> view.loadingFailure(1));
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setOrderTime(boolean orderTime) {
        this.orderTime = orderTime;
        sortByScore = false;
    }

    public boolean isOrderTime() {
        return orderTime;
    }

    public void setOrderSoucre(boolean orderSoucre) {
        this.orderSoucre = orderSoucre;
        sortByScore = true;
    }

    public boolean isOrderSoucre() {
        return orderSoucre;
    }

    public void removeConnection() {
        if (disposable != null) disposable.dispose();
    }
}
