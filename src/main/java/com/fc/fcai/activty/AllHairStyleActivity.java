/*
 * Shows one category of hairstyle images in a three-column grid and lets the user pick a photo to
 * edit. The caller passes a category index 0 to 5 under the "flag" extra; initView reads it into
 * styleType, takes the title from a six-entry array, and loadStyleList hands the matching array of
 * drawable ids to the adapter. Tapping any cell calls requestAction, and performAction opens a
 * camera-or-album dialog. The album picker answers through a callback and the camera through
 * onActivityResult with request code 909; both take the first picked item's path and open
 * HairDiyActivity with it.
 */
package com.fc.fcai.activty;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fc.fcai.R;
import com.fc.fcai.adapter.HairStyleAdapter;
import com.fc.fcai.base.BaseActivity;
import com.fc.fcai.decoration.SpaceItemDecoration;
import com.fc.fcai.entity.GlideEngine;
import com.fc.fcai.util.PictureUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.h1.j_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

public class AllHairStyleActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created in initView before loadStyleList runs; calling loadStyleList earlier would throw a
     * NullPointerException.
     */
    private HairStyleAdapter adapter;//发型列表

    /**
     * Each array holds mipmap resource ids in display order; boxed Integer is used so
     * Arrays.asList gives a list of the ids rather than a one-element list holding the array. This
     * one has 10 ids, shown for styleType 2.
     */
    private Integer[] boyLongHairStyles = {R.mipmap.boyxglong1, R.mipmap.boyxglong2
            , R.mipmap.boyxglong3, R.mipmap.boyxglong4, R.mipmap.boyxglong5
            , R.mipmap.boyxglong6, R.mipmap.boyxglong7, R.mipmap.boyxglong8
            , R.mipmap.boyxglong9, R.mipmap.boyxglong10};//男生长发发型

    /**
     * 32 ids, shown for styleType 1.
     */
    private Integer[] boyMiddleHairStyles = {R.mipmap.boyxg_middle1, R.mipmap.boyxg_middle2
            , R.mipmap.boyxg_middle3, R.mipmap.boyxg_middle4, R.mipmap.boyxg_middle5
            , R.mipmap.boyxg_middle6, R.mipmap.boyxg_middle7, R.mipmap.boyxg_middle8
            , R.mipmap.boyxg_middle9, R.mipmap.boyxg_middle10, R.mipmap.boyxg_middle11
            , R.mipmap.boyxg_middle12, R.mipmap.boyxg_middle13, R.mipmap.boyxg_middle14
            , R.mipmap.boyxg_middle15, R.mipmap.boyxg_middle16, R.mipmap.boyxg_middle17
            , R.mipmap.boyxg_middle18, R.mipmap.boyxg_middle19, R.mipmap.boyxg_middle20
            , R.mipmap.boyxg_middle21, R.mipmap.boyxg_middle22, R.mipmap.boyxg_middle23
            , R.mipmap.boyxg_middle24, R.mipmap.boyxg_middle25, R.mipmap.boyxg_middle26
            , R.mipmap.boyxg_middle27, R.mipmap.boyxg_middle28, R.mipmap.boyxg_middle29
            , R.mipmap.boyxg_middle30, R.mipmap.boyxg_middle31, R.mipmap.boyxg_middle32};//男生中发型

    /**
     * 56 ids, shown for styleType 0, which is also the default when no flag is passed.
     */
    private Integer[] boyShortHairStyles = {R.mipmap.boyxg_short1, R.mipmap.boyxg_short2
            , R.mipmap.boyxg_short3, R.mipmap.boyxg_short4, R.mipmap.boyxg_short5
            , R.mipmap.boyxg_short6, R.mipmap.boyxg_short7, R.mipmap.boyxg_short8
            , R.mipmap.boyxg_short9, R.mipmap.boyxg_short10, R.mipmap.boyxg_short11
            , R.mipmap.boyxg_short12, R.mipmap.boyxg_short13, R.mipmap.boyxg_short14
            , R.mipmap.boyxg_short15, R.mipmap.boyxg_short16, R.mipmap.boyxg_short17
            , R.mipmap.boyxg_short18, R.mipmap.boyxg_short19, R.mipmap.boyxg_short20
            , R.mipmap.boyxg_short21, R.mipmap.boyxg_short22, R.mipmap.boyxg_short23
            , R.mipmap.boyxg_short24, R.mipmap.boyxg_short25, R.mipmap.boyxg_short26
            , R.mipmap.boyxg_short27, R.mipmap.boyxg_short28, R.mipmap.boyxg_short29
            , R.mipmap.boyxg_short30, R.mipmap.boyxg_short31, R.mipmap.boyxg_short32
            , R.mipmap.boyxg_short33, R.mipmap.boyxg_short34, R.mipmap.boyxg_short35
            , R.mipmap.boyxg_short36, R.mipmap.boyxg_short37, R.mipmap.boyxg_short38
            , R.mipmap.boyxg_short39, R.mipmap.boyxg_short40, R.mipmap.boyxg_short41
            , R.mipmap.boyxg_short42, R.mipmap.boyxg_short43, R.mipmap.boyxg_short44
            , R.mipmap.boyxg_short45, R.mipmap.boyxg_short46, R.mipmap.boyxg_short47
            , R.mipmap.boyxg_short48, R.mipmap.boyxg_short49, R.mipmap.boyxg_short50
            , R.mipmap.boyxg_short51, R.mipmap.boyxg_short52, R.mipmap.boyxg_short53
            , R.mipmap.boyxg_short54, R.mipmap.boyxg_short55, R.mipmap.boyxg_short56};//男生短发发型

    /**
     * 25 ids, shown for styleType 5.
     */
    private Integer[] girlLongHairStyles = {R.mipmap.girlxg_long1, R.mipmap.girlxg_long2
            , R.mipmap.girlxg_long3, R.mipmap.girlxg_long4, R.mipmap.girlxg_long5
            , R.mipmap.girlxg_long6, R.mipmap.girlxg_long7, R.mipmap.girlxg_long8
            , R.mipmap.girlxg_long9, R.mipmap.girlxg_long10, R.mipmap.girlxg_long11
            , R.mipmap.girlxg_long12, R.mipmap.girlxg_long13, R.mipmap.girlxg_long14
            , R.mipmap.girlxg_long15, R.mipmap.girlxg_long16, R.mipmap.girlxg_long17
            , R.mipmap.girlxg_long18, R.mipmap.girlxg_long19, R.mipmap.girlxg_long20
            , R.mipmap.girlxg_long21, R.mipmap.girlxg_long22, R.mipmap.girlxg_long23
            , R.mipmap.girlxg_long24, R.mipmap.girlxg_long25};//女生长发发型

    /**
     * 44 ids, shown for styleType 4.
     */
    private Integer[] girlMiddleHairStyles = {R.mipmap.girlxg_middle1, R.mipmap.girlxg_middle2
            , R.mipmap.girlxg_middle3, R.mipmap.girlxg_middle4, R.mipmap.girlxg_middle5
            , R.mipmap.girlxg_middle6, R.mipmap.girlxg_middle7, R.mipmap.girlxg_middle8
            , R.mipmap.girlxg_middle9, R.mipmap.girlxg_middle10, R.mipmap.girlxg_middle11
            , R.mipmap.girlxg_middle12, R.mipmap.girlxg_middle13, R.mipmap.girlxg_middle14
            , R.mipmap.girlxg_middle15, R.mipmap.girlxg_middle16, R.mipmap.girlxg_middle17
            , R.mipmap.girlxg_middle18, R.mipmap.girlxg_middle19, R.mipmap.girlxg_middle20
            , R.mipmap.girlxg_middle21, R.mipmap.girlxg_middle22, R.mipmap.girlxg_middle23
            , R.mipmap.girlxg_middle24, R.mipmap.girlxg_middle25, R.mipmap.girlxg_middle26
            , R.mipmap.girlxg_middle27, R.mipmap.girlxg_middle28, R.mipmap.girlxg_middle29
            , R.mipmap.girlxg_middle30, R.mipmap.girlxg_middle31, R.mipmap.girlxg_middle32
            , R.mipmap.girlxg_middle33, R.mipmap.girlxg_middle34, R.mipmap.girlxg_middle35
            , R.mipmap.girlxg_middle36, R.mipmap.girlxg_middle37, R.mipmap.girlxg_middle38
            , R.mipmap.girlxg_middle39, R.mipmap.girlxg_middle40, R.mipmap.girlxg_middle41
            , R.mipmap.girlxg_middle42, R.mipmap.girlxg_middle43, R.mipmap.girlxg_middle44};//女生中发型

    /**
     * 39 ids, shown for styleType 3.
     */
    private Integer[] girlShortHairStyles = {R.mipmap.girlxg_short1
            , R.mipmap.girlxg_short2, R.mipmap.girlxg_short3, R.mipmap.girlxg_short4
            , R.mipmap.girlxg_short5, R.mipmap.girlxg_short6, R.mipmap.girlxg_short7
            , R.mipmap.girlxg_short8, R.mipmap.girlxg_short9, R.mipmap.girlxg_short10
            , R.mipmap.girlxg_short11, R.mipmap.girlxg_short12, R.mipmap.girlxg_short13
            , R.mipmap.girlxg_short14, R.mipmap.girlxg_short15, R.mipmap.girlxg_short16
            , R.mipmap.girlxg_short17, R.mipmap.girlxg_short18, R.mipmap.girlxg_short19
            , R.mipmap.girlxg_short20, R.mipmap.girlxg_short21, R.mipmap.girlxg_short22
            , R.mipmap.girlxg_short23, R.mipmap.girlxg_short24, R.mipmap.girlxg_short25
            , R.mipmap.girlxg_short26, R.mipmap.girlxg_short27, R.mipmap.girlxg_short28
            , R.mipmap.girlxg_short29, R.mipmap.girlxg_short30, R.mipmap.girlxg_short31
            , R.mipmap.girlxg_short32, R.mipmap.girlxg_short33, R.mipmap.girlxg_short34
            , R.mipmap.girlxg_short35, R.mipmap.girlxg_short36, R.mipmap.girlxg_short37
            , R.mipmap.girlxg_short38, R.mipmap.girlxg_short39};//女生短发发型

    /**
     * Category index from the "flag" extra, 0 to 5; the same index picks the title in initView and
     * the array in loadStyleList, so the two orders must stay in step.
     */
    private int styleType = 0;//发型分类

    /**
     * The tapped position is not used, so every cell leads to the same requestAction call.
     */
    private void onItemClick(e.b.a.a.a.a adapter, View view, int position) {
        requestAction();
    }


    /**
     * 返回键点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * which is the index into the types array of showPickDialog: 0 is "拍照" and opens the camera;
     * any other index, here only 1, opens the album.
     */
    private void onSourceSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            //拍照
            openCamera();
        } else {
            //相册
            openAlbum();
        }
    }

    /**
     * 按分类加载发型列表
     */
    private void loadStyleList() {
        // Cases follow the title order in initView: 0 to 2 are boy short, middle, long and 3 to 5
        // girl short, middle, long. There is no default, so any other value hands nothing to the
        // adapter.
        switch (styleType) {
            case 0://男生短发
                adapter.d0(Arrays.asList(boyShortHairStyles));
                break;
            case 1://男生中发
                adapter.d0(Arrays.asList(boyMiddleHairStyles));
                break;
            case 2://男生长发
                adapter.d0(Arrays.asList(boyLongHairStyles));
                break;
            case 3://女生短发
                adapter.d0(Arrays.asList(girlShortHairStyles));
                break;
            case 4://女生中发
                adapter.d0(Arrays.asList(girlMiddleHairStyles));
                break;
            case 5://女生长发
                adapter.d0(Arrays.asList(girlLongHairStyles));
                break;
        }
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // The album result comes back through the listener passed to builder.b, not through
        // onActivityResult.
        PictureSelectionModel builder = PictureSelector.create(this)
                .g(com.luck.picture.lib.b1.a.q());
        builder.c(GlideEngine.createGlideEngine());
        builder.f(1);
        builder.d(4);
        builder.g(1);
        builder.b(new j_2<com.luck.picture.lib.e1.a>() {
            @Override
            public void a(List<com.luck.picture.lib.e1.a> result) {
                // An empty result leaves the user on this screen; otherwise only the first item's
                // path is used.
                if (result.size() > 0) {
                    String path = PictureUtils.getPath(result.get(0));
                    //跳转到编辑界面
                    HairDiyActivity.start(AllHairStyleActivity.this, path);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * style must be 0 to 5 because initView indexes a six-entry title array with it; for example
     * start(ctx, 4) shows "女生-中发" with the 44 girlMiddleHairStyles ids.
     */
    public static void start(Context context, int style) {
        Intent intent = new Intent(context, AllHairStyleActivity.class);
        intent.putExtra("flag", style);
        context.startActivity(intent);
    }

    /**
     * 弹出选择拍照 or 相册
     */
    private void showPickDialog() {
        // The order here fixes the which values read in onSourceSelected: camera at 0, album at 1.
        String[] types = new String[]{"拍照", "相册"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择一张照片");
        builder.setItems(types, (dialog, which) -> onSourceSelected(dialog, which));
        builder.show();
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        PictureSelectionModel builder = PictureSelector.create(this)
                .f(com.luck.picture.lib.b1.a.q());
        builder.e(GlideEngine.createGlideEngine());
        // 909 is the request code onActivityResult checks before reading the picked photo.
        builder.a(909);
    }

    @Override
    protected void performAction() {
        // Opens the source dialog; the user's choice there decides whether the camera or album
        // result path runs.
        showPickDialog();// 弹出选择照片对话框
    }

    @Override
    protected void initView() {
        // Defaults to 0, boy short hair, when the extra is absent.
        styleType = getIntent().getIntExtra("flag", 0);
        //初始化发型列表
        adapter = new HairStyleAdapter();
        adapter.h0((adapter, view, position) -> onItemClick(adapter, view, position));

        list.setLayoutManager(new GridLayoutManager(this, 3));//三列网格
        // The decoration is given 3, the same number as the grid's column count.
        list.addItemDecoration(new SpaceItemDecoration(3, 10, 10));
        list.setAdapter(adapter);
        //标题栏设置
        String[] title = new String[]{"男生-短发", "男生-中发", "男生-长发"
                , "女生-短发", "女生-中发", "女生-长发"};
        // This indexing runs before loadStyleList, so a flag outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException here.
        topBar.q(title[styleType]);
        topBar.m()
                .setOnClickListener(v -> onBackClick(v));
        loadStyleList();
        initCommon();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled capture or a result for another request code is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 909) {
            // Same handling as the album callback: only the first item's path is used, and nothing
            // happens on an empty list.
            List<com.luck.picture.lib.e1.a> result = PictureSelector.obtainMultipleResult(data);
            if (result.size() > 0) {
                String path = PictureUtils.getPath(result.get(0));
                //跳转到编辑界面
                HairDiyActivity.start(AllHairStyleActivity.this, path);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_hair_style_activity;
    }
}
