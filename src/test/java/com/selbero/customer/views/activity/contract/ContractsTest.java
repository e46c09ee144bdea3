/*
 * Opens ContractListActivity on the stub server's five contracts and taps a row to start
 * ContractDetailActivity. The detail's loading button first downloads the contract PDF, and once
 * its label changes, it opens that file with a view intent. External storage is reported as
 * mounted before each test. The downloaded file's path is built from downLoadData.localUrl and the
 * file name. A second detail for the same contract finds the earlier file without a click, while a
 * changed modifytime makes the click download again instead of opening.
 */
package com.selbero.customer.views.activity.contract;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.entity.Contract;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contracts: the list from the server, a contract's detail and its PDF download.
 */
public class ContractsTest extends AppTestCase {

    @Before
    public void sdCardMounted() {
        // Every test here downloads, so external storage is set as mounted before each one.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The detail screen of the contract at position in the list, opened by tapping its row. */
    private ContractDetailActivity openContract(int position) {
        TestUsers.startApp(app);
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class,
                new Intent(app, ContractListActivity.class)).setup().get();
        // The list fills asynchronously. Waiting for exactly five rows guarantees that positions
        // 0, 1 and 4, which the tests use, exist.
        waitFor(() -> list.mListView.getAdapter() != null && list.mListView.getAdapter().getCount() == 5);
        list.mListView.performItemClick(null, position, position);
        return Robolectric.buildActivity(ContractDetailActivity.class, TestUsers.nextStarted(list)).setup().get();
    }

    /** Clicks the download / open button as a user does, not within ActionGuard's 0.8 s of another click. */
    private static void clickLoadingButton(ContractDetailActivity detail) {
        long now = System.currentTimeMillis();
        // This is a busy wait on the real clock. It keeps each click more than 800 ms after any
        // click made before the call, so a second click on the same button is not dropped.
        waitFor(() -> System.currentTimeMillis() - now > 800);
        detail.mLoadingLayout.performClick();
    }

    @Test
    public void aContractFromTheListDownloadsItsPdfAndOpensIt() throws Exception {
        ContractDetailActivity detail = openContract(0);
        assertEquals("房屋租赁合同", detail.contract.name);
        assertEquals(server.baseUrl() + "singlePage/user/help/index.html#contract", shadowOf(detail.webView).getLastLoadedUrl());
        assertEquals("下载合同", detail.mLoadingText.getText().toString());

        clickLoadingButton(detail);
        waitFor(() -> "打开合同".equals(detail.mLoadingText.getText().toString()));
        // The toast names the downloaded file: the contract's name followed by "-1C001.pdf".
        assertEquals("房屋租赁合同-1C001.pdf下载成功", ShadowToast.getTextOfLatestToast());
        // localUrl is joined to the file name with no separator, so it acts as the directory
        // prefix.
        File pdf = new File(detail.downLoadData.localUrl + "房屋租赁合同-1C001.pdf");
        // Matching the size of the server's template PDF shows the whole file was written.
        assertEquals(Files.size(Paths.get("stubs/server/pages/contract/template.pdf")), pdf.length());

        clickLoadingButton(detail);
        // The second click opens the file, since it now exists, with type application/pdf and the
        // file's path as data.
        Intent view = TestUsers.nextStarted(detail);
        assertEquals("application/pdf", view.getType());
        assertEquals(pdf.getPath(), view.getData().getPath());
    }

    @Test
    public void aDownloadedContractIsFoundAgainUntilTheServerChangesIt() {
        ContractDetailActivity first = openContract(1);
        clickLoadingButton(first);
        waitFor(() -> "打开合同".equals(first.mLoadingText.getText().toString()));

        // The reopened screen gets the same Contract. Its label turns to the open text with no
        // click, so the existing file is found when the screen loads.
        Intent reopen = new Intent(app, ContractDetailActivity.class).putExtra("contract", first.contract);
        ContractDetailActivity again = Robolectric.buildActivity(ContractDetailActivity.class, reopen).setup().get();
        waitFor(() -> "打开合同".equals(again.mLoadingText.getText().toString()));

        // changed is the very object held by first, not a copy. Only the new screen's view of
        // modifytime matters here.
        Contract changed = first.contract;
        changed.modifytime = "2024-06-01 10:00:00";
        ContractDetailActivity newer = Robolectric.buildActivity(ContractDetailActivity.class,
                new Intent(app, ContractDetailActivity.class).putExtra("contract", changed)).setup().get();
        clickLoadingButton(newer);
        waitFor(() -> "打开合同".equals(newer.mLoadingText.getText().toString()));
        // The label ends on the open text here too, but no activity was started. That shows this
        // click downloaded the file rather than opening it.
        assertNull("downloaded anew, not opened", shadowOf(newer).getNextStartedActivity());
    }

    @Test
    public void aContractWithNoDownloadAddressShowsTheErrorToast() {
        // The fifth row is the contract with no download address. Its click only toasts, and the
        // label and canOpen stay as before.
        ContractDetailActivity detail = openContract(4);
        assertEquals("离婚协议书", detail.contract.name);
        clickLoadingButton(detail);
        assertEquals("下载地址或者名称有误", ShadowToast.getTextOfLatestToast());
        assertEquals("下载合同", detail.mLoadingText.getText().toString());
        assertFalse(detail.canOpen);
    }
}
