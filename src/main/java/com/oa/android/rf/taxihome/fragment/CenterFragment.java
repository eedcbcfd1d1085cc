/*
 * Home screen with a banner cycling three bundled images and a list of message types fetched for
 * the stored member. initData builds the banner and the list adapter over listdata. onResume
 * requests the list again each time; the callback empties listdata, then setData refills it with
 * at most the first four entries. Tapping an entry passes its type, id and message id to
 * GoWhereUtils, and the "more" link opens MainNewsListActivity. The list and the empty-state image
 * are swapped so that only one of them is visible.
 */
package com.oa.android.rf.taxihome.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.activity.MainNewsListActivity;
import com.oa.android.rf.taxihome.adapter.CenterListAdapter;
import com.oa.android.rf.taxihome.base.BaseFragment;
import com.oa.android.rf.taxihome.base.BaseListEntity;
import com.oa.android.rf.taxihome.bean.MessageTypeListBean;
import com.oa.android.rf.taxihome.bean.ProjectBean;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.net.ApiListCall;
import com.oa.android.rf.taxihome.net.ApiListCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.GoWhereUtils;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.oa.android.rf.taxihome.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * 文件描述：首页
 */

public class CenterFragment extends BaseFragment {

    @BindView(R.id.banner_home)
    ConvenientBanner banner_home;
    /**
     * Drawable ids in display order; Arrays.asList wraps this array as the banner's page data.
     */
    private Integer[] pics = {R.mipmap.pic3, R.mipmap.pic2, R.mipmap.pic1};

    @BindView(R.id.listview)
    NoScrollListView listView;
    @BindView(R.id.empty_order)
    ImageView emptyTxt;

    private String type = "";
    private List<ProjectBean> mProjectList = new ArrayList<>();

    /**
     * The adapter is built over this same list object, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<MessageTypeListBean> listdata = new ArrayList<MessageTypeListBean>();
    private CenterListAdapter centerListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_center;
    }

    @Override
    protected void initView() {
        listView.setFocusable(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setBanner();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume. The callback calls centerListAdapter.notifyDataSetChanged, so
        // initListView must already have run.
        setListViewData();
    }

    private void setBanner() {
        banner_home.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, Arrays.asList(pics))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(5000);
        banner_home.setScrollDuration(1000);// 定义切换时间
        banner_home.getViewPager().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    /**
     * For each banner page, createView makes one FIT_XY ImageView, and UpdateUI has Glide load
     * that page's drawable id into it.
     */
    public class ImageHolderView implements Holder<Integer> {
        private ImageView imageView;
        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, Integer data) {
            Glide.with(context).load(data).into(imageView);
        }
    }

    //查看更多
    @OnClick({R.id.main_new_more})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.main_new_more:
                startActivity(new Intent(getActivity(), MainNewsListActivity.class));
                break;
        }
    }

    private void initListView() {
        centerListAdapter = new CenterListAdapter(listdata);
        listView.setAdapter(centerListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes listdata directly, which matches the rows because the adapter
                // shows this same list.
                int typeId = listdata.get(position).getId();
                int msgId = listdata.get(position).getMsgId();
                GoWhereUtils.messageListGo2(getActivity(), listdata.get(position).getMsgType(), typeId, msgId);
            }
        });
    }

    //消息首页列表
    private void setListViewData() {
        // The request is keyed by the stored member's card id.
        UserBean uesr = StoreMember.getInstance().getMember(getActivity());

        typeListCall = Retrofit.getApi(context).messageCenterTypeList(uesr.getCard_id());
        typeListCall.enqueue(new ApiListCallBack<>(new ApiListCall<BaseListEntity<MessageTypeListBean>>() {
            @Override
            public void onResult(boolean result, BaseListEntity<MessageTypeListBean> baseListEntity, String msg) {
                // Old entries are cleared whatever the result. A failed response with a non-null
                // entity then shows the empty image through setData, while a null entity returns
                // before any visibility change.
                if (listdata != null) {
                    listdata.clear();
                }
                centerListAdapter.notifyDataSetChanged();
                setData(result, baseListEntity, msg);
            }
        }));
    }

    private Call<BaseListEntity<MessageTypeListBean>> typeListCall;

    private void setData(boolean result, BaseListEntity<MessageTypeListBean> baseListEntity, String msg) {
        if (baseListEntity == null) {
            return;
        }
        // Only the first four entries are copied: with 6 entries, indices 0 to 3 are added and 4
        // and 5 are skipped; with 2 entries, both are added.
        if (result && baseListEntity != null && baseListEntity.getData() != null && baseListEntity.getData().size() > 0) {
            List<MessageTypeListBean> list = new ArrayList<>();
            for (int i = 0; i < baseListEntity.getData().size(); i++) {
                if (i < 4) {//显示首页4条数据
                    list.add(baseListEntity.getData().get(i));
                }
            }
            listdata.addAll(list);
            centerListAdapter.notifyDataSetChanged();
        }
        // Visibility is decided from listdata rather than from the response, so an unsuccessful or
        // empty result shows the empty image.
        if (listdata.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
        }
    }
}
