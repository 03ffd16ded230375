/*
 * Turns an inflated layout into its binding object: getDataBinder switches on the layout id, looks
 * up each needed view under root with findViewById, and hands the views in a fixed order to that
 * layout's binding Impl constructor. Nothing is cached or shared between calls, so each call does
 * fresh lookups and returns a new binding. An id with no case gives null. Each case's argument
 * order has to match the parameter order of its binding constructor, because views of the same
 * type are told apart only by position.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * The app's data-binding mapper (what the data-binding compiler would generate): builds the binding
 * of an inflated layout by looking up the layout's views by id. DataBindingUtil finds this class by
 * the app's package name and calls getDataBinder reflectively.
 */
public class DataBinderMapperImpl {

    /**
     * Holds no state, so one instance can serve calls for any layout.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Returns the binding of layoutId built on root, or null when the layout has no binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // Switching on R.layout ids needs them to be compile-time constants, as they are in an app
        // module's R class; in a library module those fields are not final and this switch would
        // not compile.
        switch (layoutId) {
            // Every case follows one pattern: root.findViewById searches root and its descendants
            // and returns the first view with that id, or null when none exists. The generic
            // result is cast to the constructor's parameter type, so a view of another class under
            // that id throws ClassCastException at this call.
            case R.layout.activity_create_record:
                // The views go in as ivBack, event1Container, rvRecord, noDataView; swapping two
                // arguments of the same type would compile and silently bind the wrong views.
                return new ActivityCreateRecordBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.rvRecord),
                        root.findViewById(R.id.noDataView));
            // The four lookups match ActivityHomeBinding's parameters one to one: the FrameLayout
            // first, then the three tab TextViews as home, tool, vip. Swapping the tab lookups
            // would still compile because all three are TextViews.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, root, root.findViewById(R.id.fragmentContainer),
                        root.findViewById(R.id.tvTabHome), root.findViewById(R.id.tvTabTool),
                        root.findViewById(R.id.tvTabVip));
            // Adding a view to this binding means adding its lookup at the same position in this
            // argument list.
            case R.layout.activity_icon_detail:
                return new ActivityIconDetailBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivIcon), root.findViewById(R.id.tvCollect),
                        root.findViewById(R.id.tvCreate), root.findViewById(R.id.tvSave));
            // R.id.tv_add_icon is looked up third and lands in the binding's tvAddIcon field, a
            // StkLinearLayout. The field name and the id are spelled differently, so search for
            // both when renaming.
            case R.layout.activity_lover_icon_list:
                return new ActivityLoverIconListBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.refreshLayout), root.findViewById(R.id.tv_add_icon),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.rvIcon),
                        root.findViewById(R.id.tvNoData), root.findViewById(R.id.tvTitle));
            // rvCollect comes before rvTab, and the constructor tells the two lists apart by
            // position alone.
            case R.layout.activity_my_collect:
                return new ActivityMyCollectBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.rvCollect), root.findViewById(R.id.rvTab),
                        root.findViewById(R.id.noDataView));
            // Eight lookups, ending with the SeekBars for brightness, contrast and saturation in
            // that order. ActivityPicAdjustBinding assigns them by position, so reordering these
            // three wires each bar to another field without any compile error.
            case R.layout.activity_pic_adjust:
                return new ActivityPicAdjustBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivImage), root.findViewById(R.id.ivSave),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.rvTab),
                        root.findViewById(R.id.sbBrightness), root.findViewById(R.id.sbContrast),
                        root.findViewById(R.id.sbSaturation));
            // ivBack and viewBackground are both FrameLayouts in ActivityPicBackgroundBinding, so
            // their order here is the only thing that keeps them apart.
            case R.layout.activity_pic_background:
                return new ActivityPicBackgroundBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.viewBackground), root.findViewById(R.id.ivImg),
                        root.findViewById(R.id.tvSave), root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.rvColor), root.findViewById(R.id.sbColor));
            // The binding stores ivImg as a RoundImageView, so that id must name a RoundImageView
            // in this layout or the cast fails. sbSmooth and sbWhite follow in that order.
            case R.layout.activity_pic_beautiful:
                return new ActivityPicBeautifulBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivImg), root.findViewById(R.id.tvSave),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.sbSmooth),
                        root.findViewById(R.id.sbWhite));
            // cropView is the first view argument, ahead of ivBack, because
            // ActivityPicClipsBinding declares the CropImageView first; the order follows the
            // constructor, not the layout.
            case R.layout.activity_pic_clips:
                return new ActivityPicClipsBindingImpl(component, root, root.findViewById(R.id.cropView),
                        root.findViewById(R.id.ivBack), root.findViewById(R.id.ivImg), root.findViewById(R.id.tvSave),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.rvCrop));
            // viewBackground, rvColor and sbColor reuse ids from the activity_pic_background case.
            // That works because each lookup searches only this root.
            case R.layout.activity_pic_cut_out:
                return new ActivityPicCutOutBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.viewBackground), root.findViewById(R.id.tvSave),
                        root.findViewById(R.id.photoModelView), root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.rvColor), root.findViewById(R.id.sbColor));
            case R.layout.activity_pic_filter:
                return new ActivityPicFilterBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivImg), root.findViewById(R.id.tvSave),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.rvFilter));
            // This case starts with etText and uses ivTitleBack and ivSave rather than ivBack and
            // tvSave. A lookup by an id this layout lacks returns null, and the binding stores
            // that null.
            case R.layout.activity_pic_font:
                return new ActivityPicFontBindingImpl(component, root, root.findViewById(R.id.etText),
                        root.findViewById(R.id.ivTitleBack), root.findViewById(R.id.flContainer),
                        root.findViewById(R.id.ivImg), root.findViewById(R.id.ivSave),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.rvColor),
                        root.findViewById(R.id.textStickerView));
            case R.layout.activity_pic_frame:
                return new ActivityPicFrameBindingImpl(component, root, root.findViewById(R.id.ivTitleBack),
                        root.findViewById(R.id.ivSave), root.findViewById(R.id.frameView),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.rvFrame));
            // Ten lookups, the most of any case here; every one of them must line up with
            // ActivityPicPaintBinding's parameter list.
            case R.layout.activity_pic_paint:
                return new ActivityPicPaintBindingImpl(component, root, root.findViewById(R.id.drawingView),
                        root.findViewById(R.id.ivTitleBack), root.findViewById(R.id.flContainer),
                        root.findViewById(R.id.ivEraserBtn), root.findViewById(R.id.ivImg),
                        root.findViewById(R.id.ivPenBtn), root.findViewById(R.id.ivSave),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.rvColor),
                        root.findViewById(R.id.sbSize));
            // Both ivTitleBack and ivCollectBack, and both llTitle and llCollectTitle, are looked
            // up. Each pair sits in neighbouring positions, so mixing them up still compiles
            // whenever their types match.
            case R.layout.activity_select_album:
                return new ActivitySelectAlbumBindingImpl(component, root, root.findViewById(R.id.ivTitleBack),
                        root.findViewById(R.id.ivCollectBack), root.findViewById(R.id.llTitle),
                        root.findViewById(R.id.llCollectTitle), root.findViewById(R.id.rvAlbum),
                        root.findViewById(R.id.rvCollectTab), root.findViewById(R.id.tvSelectAlbumStart),
                        root.findViewById(R.id.noDataView), root.findViewById(R.id.tvTitle));
            case R.layout.activity_two_classify_list:
                return new ActivityTwoClassifyListBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.refreshLayout), root.findViewById(R.id.container),
                        root.findViewById(R.id.rvCartoon), root.findViewById(R.id.rvTab),
                        root.findViewById(R.id.tvTitle));
            // tvEndTime is looked up before tvStartTime, and the constructor takes them by
            // position.
            case R.layout.activity_video_clips:
                return new ActivityVideoClipsBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivSave), root.findViewById(R.id.container),
                        root.findViewById(R.id.tvEndTime), root.findViewById(R.id.tvStartTime),
                        root.findViewById(R.id.trackView), root.findViewById(R.id.videoPlayer));
            case R.layout.activity_video_merger:
                return new ActivityVideoMergerBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivSave), root.findViewById(R.id.container),
                        root.findViewById(R.id.rvMerge), root.findViewById(R.id.videoPlayer));
            // Here videoPlayer comes before rvSpeed, while the merger case above puts rvMerge
            // before videoPlayer; each case follows its own binding's constructor.
            case R.layout.activity_video_speed:
                return new ActivityVideoSpeedBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivSave), root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.videoPlayer), root.findViewById(R.id.rvSpeed));
            // The first view argument is flSetWallpaper, and the back view is looked up by
            // ivDetailBack, not ivBack.
            case R.layout.activity_wallpaper_detail:
                return new ActivityWallpaperDetailBindingImpl(component, root, root.findViewById(R.id.flSetWallpaper),
                        root.findViewById(R.id.ivDetailBack), root.findViewById(R.id.ivImg),
                        root.findViewById(R.id.ivVip), root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.tvCollect), root.findViewById(R.id.tvCreate),
                        root.findViewById(R.id.tvSave));
            case R.layout.activity_wallpaper_list:
                return new ActivityWallpaperListBindingImpl(component, root, root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.refreshLayout), root.findViewById(R.id.rvList),
                        root.findViewById(R.id.tvNoData), root.findViewById(R.id.tvTitle));
            // This case has no ivBack lookup and starts with refreshLayout. It shares tv_add_icon
            // with the activity_lover_icon_list case.
            case R.layout.activity_wallpaper_list_vip:
                return new ActivityWallpaperListVipBindingImpl(component, root, root.findViewById(R.id.refreshLayout),
                        root.findViewById(R.id.tv_add_icon), root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.rvList), root.findViewById(R.id.tvNoData),
                        root.findViewById(R.id.tvTitle));
            // Fragment layouts go through the same switch as activity layouts; only the layout id
            // decides the branch.
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, root, root.findViewById(R.id.rvHomeList),
                        root.findViewById(R.id.tvHomeListTitle), root.findViewById(R.id.tvWallpaperList),
                        root.findViewById(R.id.tvTwoClassify), root.findViewById(R.id.tvMyCollect),
                        root.findViewById(R.id.tvSetWallpaper));
            case R.layout.fragment_tool:
                return new FragmentToolBindingImpl(component, root, root.findViewById(R.id.topContainer),
                        root.findViewById(R.id.rlRecordHeader), root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.rvTool), root.findViewById(R.id.rvRecord),
                        root.findViewById(R.id.noDataView));
            case R.layout.fragment_vip:
                return new FragmentVipBindingImpl(component, root, root.findViewById(R.id.loverEntryOne),
                        root.findViewById(R.id.loverEntryTwo), root.findViewById(R.id.topContainer),
                        root.findViewById(R.id.dynamicMore), root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.twoCartoonMore), root.findViewById(R.id.rvDynamic),
                        root.findViewById(R.id.rvTwoCartoon));
            case R.layout.item_rv_adjust_style:
                return new ItemRvAdjustStyleBindingImpl(component, root, root.findViewById(R.id.ivIcon),
                        root.findViewById(R.id.tvText));
            // This constructor takes root first and the DataBindingComponent fourth, after
            // selectedIcon and albumName. The filter, icon and two-cartoon rows use the same
            // shape, so copying the argument order from another case breaks here.
            case R.layout.item_rv_album_style:
                return new ItemRvAlbumStyleBindingImpl(root, root.findViewById(R.id.selectedIcon),
                        root.findViewById(R.id.albumName), component, root.findViewById(R.id.albumCover));
            case R.layout.item_rv_clips_style:
                return new ItemRvClipsStyleBindingImpl(component, root, root.findViewById(R.id.thumbnail),
                        root.findViewById(R.id.selectedIcon), root.findViewById(R.id.durationText));
            case R.layout.item_rv_color_style:
                return new ItemRvColorStyleBindingImpl(component, root, root.findViewById(R.id.ivColor),
                        root.findViewById(R.id.ivCheck));
            // This uses the same root-first shape as the album row: imageView and textView come
            // before component, and roundImage comes after it. FilterAdapter uses these as the
            // toggled image, the name and the icon.
            case R.layout.item_rv_filter_style:
                return new ItemRvFilterStyleBindingImpl(root, root.findViewById(R.id.imageView),
                        root.findViewById(R.id.textView), component, root.findViewById(R.id.roundImage));
            case R.layout.item_rv_frame_style:
                return new ItemRvFrameStyleBindingImpl(component, root, root.findViewById(R.id.ivImage),
                        root.findViewById(R.id.ivImageSelect), root.findViewById(R.id.tvText));
            case R.layout.item_rv_icon_style:
                return new ItemRvIconStyleBindingImpl(root, root.findViewById(R.id.ivIcon),
                        root.findViewById(R.id.tvTitle), component, root.findViewById(R.id.ivIconUrl));
            case R.layout.item_rv_new_style:
                return new ItemRvNewStyleBindingImpl(component, root, root.findViewById(R.id.ivNew),
                        root.findViewById(R.id.ivNewUrl), root.findViewById(R.id.ivCheck),
                        root.findViewById(R.id.tvTitle));
            // R.id.fl_delete is looked up with its underscore spelling; RecordAdapter's convert
            // reads only roundImage and titleText.
            case R.layout.item_rv_record_style:
                return new ItemRvRecordStyleBindingImpl(component, root, root.findViewById(R.id.fl_delete),
                        root.findViewById(R.id.roundImage), root.findViewById(R.id.titleText));
            case R.layout.item_rv_speed_style:
                return new ItemRvSpeedStyleBindingImpl(component, root, root.findViewById(R.id.speedText));
            case R.layout.item_rv_tab_style:
                // The row's root view is itself the label, so root is cast to TextView instead of
                // being looked up. A layout whose root is not a TextView throws ClassCastException
                // here. TabAdapter reads this view as tabText.
                return new ItemRvTabStyleBindingImpl(component, root, (TextView) root);
            case R.layout.item_rv_tool_style:
                return new ItemRvToolStyleBindingImpl(component, root, root.findViewById(R.id.ivIcon),
                        root.findViewById(R.id.ivImage));
            case R.layout.item_rv_two_cartoon_style:
                return new ItemRvTwoCartoonStyleBindingImpl(root, root.findViewById(R.id.ivCartoon),
                        root.findViewById(R.id.tvTitle), component, root.findViewById(R.id.ivCartoonUrl));
            // Any id not listed above gives null, so a new binding layout needs its own case here
            // or its callers get null.
            default:
                return null;
        }
    }
}
