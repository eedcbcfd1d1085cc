/*
 * Opens the document catalogue from the training list in document mode, checks its chapter tree
 * and opens one document as a PDF. EducationDocunmentListActivity fills an ExpandableListView with
 * two chapters holding two documents and one. A click on a flat position starts
 * EducationDocunmentDetailActivity, which adds a RemotePDFViewPager under rl_pdf. Last, the same
 * Intent is reused with part of its url replaced by missing, and the load-error toast is awaited.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.oa.android.rf.taxihome.activity.EducationDocunmentDetailActivity;
import com.oa.android.rf.taxihome.activity.EducationDocunmentListActivity;
import com.oa.android.rf.taxihome.bean.EducationDocumentBean;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EducationDocunmentListActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    @Test
    public void catalogueOpensADocumentAsAPdf() throws Exception {
        Intent row = EducationTrainListActivityTest.tapRow(EducationTrainListActivityTest.open("document"), R.id.listView, 0);
        EducationDocunmentListActivity catalogue = EducationTrainListActivityTest.start(EducationDocunmentListActivity.class, row);
        ExpandableListView tree = catalogue.findViewById(R.id.expandablelist);
        // The tree gets its adapter only once the catalogue has loaded, so the adapter's presence
        // marks loading as done.
        Wait.until(() -> tree.getExpandableListAdapter() != null);
        ExpandableListAdapter chapters = tree.getExpandableListAdapter();
        assertEquals(2, chapters.getGroupCount());
        assertEquals(2, chapters.getChildrenCount(0));
        assertEquals("服务规范手册", ((EducationDocumentBean) chapters.getChild(0, 1)).getName());
        assertEquals(1, chapters.getChildrenCount(1));

        // Groups are all open: the rows are chapter 1, its two documents, chapter 2, its document.
        tree.performItemClick(null, 2, 0);
        Intent document = shadowOf(catalogue).getNextStartedActivity();
        assertEquals("服务规范手册", document.getStringExtra("name"));
        EducationDocunmentDetailActivity pdf = EducationTrainListActivityTest.start(EducationDocunmentDetailActivity.class, document);
        assertEquals("服务规范手册", text(pdf, R.id.tv_title));
        RelativeLayout root = pdf.findViewById(R.id.rl_pdf);
        // The pager is added to rl_pdf only after the file is fetched, so the test waits for that
        // single child.
        Wait.until(() -> root.getChildCount() == 1);
        RemotePDFViewPager pager = (RemotePDFViewPager) root.getChildAt(0);
        assertEquals(R.id.pdfViewPager, pager.getId());
        // The adapter has one entry per page of the served PDF, three here.
        assertEquals(3, pager.getAdapter().getCount());

        // Reusing the document Intent with part of its url replaced opens a second detail screen
        // whose load fails.
        document.putExtra("url", document.getStringExtra("url").replace("c2024-1-2", "missing"));
        EducationTrainListActivityTest.start(EducationDocunmentDetailActivity.class, document);
        Wait.until(() -> "数据加载错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
