/*
 * Shows one contract passed in the intent: its H5 page in a WebView, and a button that downloads
 * the contract's PDF to a local directory and then opens it in another app. onCreate builds a
 * DownLoadData for the file and picks the button's first state. After that, three sources drive
 * the same fields: DownloadTask callbacks, DetailHandler messages (0 after a background check of
 * the local file, 1 to poll shared download status) and clicks. canOpen decides whether the next
 * button click opens or downloads. A second button starts an order for a lawyer using the
 * contract's product.
 */
package com.selbero.customer.views.activity.contract;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.download.DownloadHelper;
import com.selbero.customer.download.DownloadStatusCache;
import com.selbero.customer.download.DownloadTask;
import com.selbero.customer.entity.Contract;
import com.selbero.customer.entity.DownLoadData;
import com.selbero.customer.entity.DownLoadDataList;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.util.ActionGuard;
import com.selbero.customer.util.FileUtils;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.QuickSubmitOrderActivity;

import java.io.File;

/**
 * 合同详情
 */
public class ContractDetailActivity extends BaseActivity implements DownloadTask.DownloadCallback {

    /**
     * These package-private fields are filled by ContractDetailActivity$$ViewBinder through
     * ButterKnife.bind and read directly by DetailHandler and DetailWebViewClient.
     */
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.contract_webView)
    WebView webView;
    @Bind(R.id.contract_progress)
    ProgressBar mProgressBar;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.contract_detail_findLawyer)
    Button mBtnFindLawyer;
    @Bind(R.id.contract_detail_loadingBtn)
    LinearLayout mLoadingLayout;
    @Bind(R.id.contract_detail_loadingBtnImg)
    ImageView mLoadingImg;
    @Bind(R.id.contract_detail_loadingBtnText)
    TextView mLoadingText;

    /**
     * Describes this contract's PDF by name, local directory, remote URL and modify time. It is
     * built once in onCreate and shared with DetailHandler, DownloadThread and the download
     * classes.
     */
    DownLoadData downLoadData;

    Contract contract;
    /**
     * downloaded is written by DownloadThread before it sends message 0. loadFailed is set by
     * DetailWebViewClient on an error and reset by loadContent. canOpen makes the download button
     * open the file instead of downloading it.
     */
    boolean downloaded = false;
    boolean loadFailed = false;
    boolean canOpen = false;

    /**
     * Handles message 0, the result of the local file check, and message 1, a poll of download
     * status. onDestroy removes its pending messages.
     */
    Handler handler = new DetailHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        ButterKnife.bind(this);

        mMiddleText.setText("我的合同");
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the contract's H5 page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The contract arrives as a serializable extra under the key "contract", which is the key
        // ContractListActivity uses.
        contract = (Contract) getIntent().getSerializableExtra("contract");
        loadContent();

        downLoadData = new DownLoadData();
        // The file name joins the contract name, the fixed text -1, the contract id and .pdf. For
        // name A and id 7 it gives A-17.pdf.
        downLoadData.fileName = contract.name + "-1" + contract.id + ".pdf";
        downLoadData.localUrl = FileUtils.getLocalDir(this);
        downLoadData.downLoadUrl = contract.downloadUrl;
        // isDownloadNeeded compares modifyTime with saved records, so a file recorded under a
        // different modify time counts as needing a new download.
        downLoadData.modifyTime = contract.modifytime;

        // Order matters here. A running or queued download is checked before storage and the local
        // file, so the button keeps following it instead of offering a new download.
        if (DownloadStatusCache.isDownloading(downLoadData)) {
            mLoadingLayout.setEnabled(false);
            mLoadingImg.setVisibility(View.VISIBLE);
            // Message 1 starts polling. DetailHandler passes the matching record to
            // updateDownloadState, which reschedules itself while the download runs.
            handler.sendEmptyMessage(1);
        } else if (DownloadHelper.isQueued(downLoadData)) {
            mLoadingLayout.setEnabled(false);
            mLoadingImg.setVisibility(View.VISIBLE);
            mLoadingText.setText("等待中...");
            handler.sendEmptyMessage(1);
        } else if (TextUtils.isEmpty(downLoadData.localUrl)) {
            mLoadingText.setText("无SD卡");
            mLoadingImg.setVisibility(View.GONE);
            mLoadingText.setEnabled(false);
            mLoadingLayout.setEnabled(false);
        } else if (isDownloadNeeded(contract)) {
            mLoadingLayout.setEnabled(true);
            mLoadingText.setText("下载合同");
            mLoadingImg.setVisibility(View.VISIBLE);
            canOpen = false;
        } else {
            // In this branch the saved record matches. DownloadThread passes the path and download
            // URL to FileUtils.checkDownloaded off the main thread, and message 0 then dismisses
            // this dialog and sets the button.
            showLoadingDialog("加载中...");
            new DownloadThread(this).start();
        }
    }

    /**
     * 检查合同是否需要下载
     */
    private boolean isDownloadNeeded(Contract contract) {
        // Returns false only when the local file's size is above zero and the stored record list
        // has an entry with the same fileName and modifyTime. Example: a 2048-byte file recorded
        // under the same name but with an older modifyTime returns true.
        boolean ret = false;
        long fileSize = FileUtils.getFileSize(downLoadData.localUrl + downLoadData.fileName);
        if (fileSize > 0L) {
            DownLoadDataList downLoadDataList = (DownLoadDataList) appSettings.getAsObject("com.selbero.customerloaded_data");
            // A missing, null or empty record list means nothing was recorded, so the file is
            // treated as needing a download.
            if (downLoadDataList == null || downLoadDataList.downLoadDatas == null || downLoadDataList.downLoadDatas.size() == 0) {
                ret = true;
            } else {
                for (int i = 0; i < downLoadDataList.downLoadDatas.size(); i++) {
                    if (downLoadData.fileName.equals(downLoadDataList.downLoadDatas.get(i).fileName)
                            && downLoadData.modifyTime.equals(downLoadDataList.downLoadDatas.get(i).modifyTime)) {
                        return false;
                    }
                }
                ret = true;
            }
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * 重新加载当前网页
     */
    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        loadContent();
    }

    /**
     * 找律师
     */
    @OnClick(R.id.contract_detail_findLawyer)
    void clickFindLawyer() {
        // Both ids are required: productId goes into the order form and id into the intent.
        if (contract == null || TextUtils.isEmpty(contract.productId) || TextUtils.isEmpty(contract.id)) {
            showToastShort("数据有误");
            return;
        }

        // A true result from ActionGuard.isBlocked drops the click, the same guard that
        // loadingBtnClick uses.
        if (ActionGuard.isBlocked()) {
            return;
        }

        // The shared order form is cleared first so nothing from an earlier order remains; only
        // the product id is set on it.
        sessionManager.getOrderForm().clear();
        SimpleProduct product = new SimpleProduct();
        product.productId = contract.productId;
        sessionManager.getOrderForm().setSimpleProduct(product);

        Intent intent = new Intent(this, QuickSubmitOrderActivity.class);
        // QuickSubmitOrderActivity receives caller code 1 and the contract id under these keys.
        intent.putExtra("in_submit_activity_caller", 1);
        intent.putExtra("INTENT_KEY_CONTRACT_ID", contract.id);
        startActivity(intent);

    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }
    /**
     * There are three paths. It opens the finished file, or, while another file is downloading,
     * queues this one and polls with message 1, or otherwise runs a DownloadTask that reports back
     * through this activity's callbacks.
     */
    @OnClick(R.id.contract_detail_loadingBtn)
    void loadingBtnClick() {
        if (ActionGuard.isBlocked()) {
            return;
        }
        if (canOpen) {
            onRefresh();
        } else if (DownloadStatusCache.isDownloading() && !DownloadStatusCache.isDownloading(downLoadData)) {
            mLoadingText.setText("等待中...");
            DownloadHelper.enqueue(downLoadData);
            handler.sendEmptyMessage(1);
        } else {
            (new DownloadTask(this, downLoadData, this, appSettings)).start();
        }
    }


    public void loadUrl(String url) {
        webView.loadUrl(url);
        // Each page title received replaces the title text set in onCreate.
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mMiddleText.setText(title);
            }
        });
        //设置webview WebViewClient
        webView.setWebViewClient(new DetailWebViewClient(this));
    }

    private void loadContent() {
        // The failure layout and loadFailed are reset before every load, so a retry after an error
        // lets onPageFinished show the WebView again.
        mLoadFailLayout.setVisibility(View.GONE);
        loadFailed = false;
        if (contract != null && !TextUtils.isEmpty(contract.h5URL)) {
            loadUrl(contract.h5URL);
        } else {
            // With no URL, only a toast appears and nothing is loaded.
            showToastShort("H5 URL IS NULL");
        }
    }


    /**
     * Re-polls every 800 ms while this file still waits in the queue, and ignores records for other
     * file names. Statuses 1 and 2 show progress and keep polling. Status 3 enables opening, and 4
     * offers a retry. Any other status stops polling.
     */
    final void updateDownloadState(DownLoadData downLoadData) {
        // this.downLoadData is this screen's file. The parameter is the record DetailHandler
        // found, which may be the current download of another file.
        if (DownloadHelper.isQueued(this.downLoadData)) {
            handler.sendEmptyMessageDelayed(1, 800);
            return;
        }
        // In that case polling stops here, because no new message 1 is sent.
        if (!downLoadData.fileName.equals(this.downLoadData.fileName)) {
            return;
        }
        switch (downLoadData.status) {
        case 1:
        case 2:
            mLoadingLayout.setEnabled(false);
            // formatProgress turns the record's nowSize and allSize into the text shown after the
            // label.
            mLoadingText.setText("下载中 " + PriceUtils.formatProgress(downLoadData.nowSize, downLoadData.allSize));
            handler.sendEmptyMessageDelayed(1, 800);
            break;
        case 3:
            mLoadingLayout.setEnabled(true);
            mLoadingText.setText("打开合同");
            mLoadingImg.setVisibility(View.GONE);
            canOpen = true;
            break;
        case 4:
            mLoadingLayout.setEnabled(true);
            mLoadingText.setText("重新下载");
            mLoadingImg.setVisibility(View.VISIBLE);
            canOpen = false;
            break;
        default:
            break;
        }
    }

    private void onRefresh() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The file path is localUrl followed by fileName, the same path isDownloadNeeded
            // measures.
            Uri uri = Uri.fromFile(new File(downLoadData.localUrl + downLoadData.fileName));
            intent.setDataAndType(uri, "application/pdf");
            startActivity(intent);
        } catch (Exception e) {
            showToastShort("没有相应的应用程序打开该文件");
        }
    }

    @Override
    public void onProgress(DownLoadData downLoadData) {
        // Keeping the button disabled during progress stops a second click from starting another
        // task.
        mLoadingLayout.setEnabled(false);
        mLoadingText.setText("下载中" + PriceUtils.formatProgress(downLoadData.nowSize, downLoadData.allSize));
    }

    @Override
    public void onFailure(DownLoadData downLoadData) {
        // Ends in the same state as status 4 in updateDownloadState: the button is enabled for a
        // retry and canOpen is false.
        mLoadingLayout.setEnabled(true);
        mLoadingText.setText("重新下载");
        mLoadingImg.setVisibility(View.VISIBLE);
        canOpen = false;
    }

    @Override
    public void onSuccess(DownLoadData downLoadData) {
        // Ends in the same state as status 3, so the next button click opens the file through
        // onRefresh.
        mLoadingLayout.setEnabled(true);
        mLoadingText.setText("打开合同");
        mLoadingImg.setVisibility(View.GONE);
        canOpen = true;
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message, including the 800 ms polls, keeps DetailHandler from
        // touching this activity's views after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
