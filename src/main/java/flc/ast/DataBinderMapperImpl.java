/*
 * Turns an inflated layout root into its binding object. getDataBinder first runs the root's tag
 * through getLayoutId to check that it names the requested layout, and then builds the matching
 * Impl, which looks up its own views. The two switches list the same layouts and must stay in
 * step. Layouts with several roots, BR names and mappers from other modules are not supported:
 * those methods return null or an empty list.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityChoosePartBindingImpl;
import flc.ast.databinding.ActivityChoosePicBindingImpl;
import flc.ast.databinding.ActivityCoverWallpaperBindingImpl;
import flc.ast.databinding.ActivityDenseWallpaperBindingImpl;
import flc.ast.databinding.ActivityDocBaseBindingImpl;
import flc.ast.databinding.ActivityFaceBindingImpl;
import flc.ast.databinding.ActivityFaceDetailBindingImpl;
import flc.ast.databinding.ActivityFilterPhotoBindingImpl;
import flc.ast.databinding.ActivityGoodWallpaperBindingImpl;
import flc.ast.databinding.ActivityGroundGlassBindingImpl;
import flc.ast.databinding.ActivityHeadIconOneBindingImpl;
import flc.ast.databinding.ActivityHeadIconRandBindingImpl;
import flc.ast.databinding.ActivityHeadIconTwoBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityIconDetailBindingImpl;
import flc.ast.databinding.ActivityMadeWallpaperBindingImpl;
import flc.ast.databinding.ActivityMergePhotoBindingImpl;
import flc.ast.databinding.ActivityMirrorPhotoBindingImpl;
import flc.ast.databinding.ActivityMyCollectBindingImpl;
import flc.ast.databinding.ActivityPhotoFrameBindingImpl;
import flc.ast.databinding.ActivityPuzzlePhotoDetailBindingImpl;
import flc.ast.databinding.ActivityRoundRadiusPhotoBindingImpl;
import flc.ast.databinding.ActivitySetIconBindingImpl;
import flc.ast.databinding.ActivityShortcutBindingImpl;
import flc.ast.databinding.ActivityStickerPhotoBindingImpl;
import flc.ast.databinding.ActivityTextWallpaperBindingImpl;
import flc.ast.databinding.ActivityWallpaperDetailBindingImpl;
import flc.ast.databinding.ActivityWallpaperFullBindingImpl;
import flc.ast.databinding.ActivityWhiteWallpaperBindingImpl;
import flc.ast.databinding.DialogIconEnterStyleBindingImpl;
import flc.ast.databinding.DialogIconHintStyleBindingImpl;
import flc.ast.databinding.DialogInputTextStyleBindingImpl;
import flc.ast.databinding.DialogWallpaperClassifyStyleBindingImpl;
import flc.ast.databinding.FragmentDocBindingImpl;
import flc.ast.databinding.FragmentFaceBindingImpl;
import flc.ast.databinding.FragmentHeadBindingImpl;
import flc.ast.databinding.FragmentHeadTabBindingImpl;
import flc.ast.databinding.FragmentIconBindingImpl;
import flc.ast.databinding.FragmentIcon2BindingImpl;
import flc.ast.databinding.FragmentWallpaperBindingImpl;
import flc.ast.databinding.ItemClassifyDialogRvStyleBindingImpl;
import flc.ast.databinding.ItemDocTabBindingImpl;
import flc.ast.databinding.ItemFilterBindingImpl;
import flc.ast.databinding.ItemIconStyleBindingImpl;
import flc.ast.databinding.ItemMergePhotoStyleBindingImpl;
import flc.ast.databinding.ItemRvBorderStyleBindingImpl;
import flc.ast.databinding.ItemRvCollectHeadStyleBindingImpl;
import flc.ast.databinding.ItemRvCollectWallpaperStyleBindingImpl;
import flc.ast.databinding.ItemRvDocStyleBindingImpl;
import flc.ast.databinding.ItemRvIconHotStyleBindingImpl;
import flc.ast.databinding.ItemRvInstallStyleBindingImpl;
import flc.ast.databinding.ItemRvLittleIconStyleBindingImpl;
import flc.ast.databinding.ItemStPckInfoBindingImpl;
import flc.ast.databinding.ItemStickerBindingImpl;

import java.util.Collections;
import java.util.List;

import wfbb.wmbz.zawe.R;

/**
 * Maps every layout inflated through a binding to its hand-written Impl, and its root tag back to the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Checks the tag before building anything. For example, a root tagged "layout/activity_home_0"
     * and requested as R.layout.activity_home passes, while the same root requested as
     * R.layout.fragment_doc throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root inflated from a layout that carries no binding tag fails here, before any switch
        // is consulted.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // An unknown tag gives 0 from getLayoutId. Android resource ids are never 0, so an unknown
        // tag paired with any real layout id always throws here.
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each case constructs the Impl for one layout and passes it the component and root. If a
        // layout is added to getLayoutId but not here, the check above passes and the call falls
        // to default and returns null. If a layout is added here but not to getLayoutId, the check
        // throws, so the case is never reached.
        switch (layoutId) {
            // The activity layouts come first. Each is reached when an activity sets that layout
            // as its content through a binding.
            case R.layout.activity_choose_part:
                return new ActivityChoosePartBindingImpl(component, view);
            case R.layout.activity_choose_pic:
                return new ActivityChoosePicBindingImpl(component, view);
            case R.layout.activity_cover_wallpaper:
                return new ActivityCoverWallpaperBindingImpl(component, view);
            case R.layout.activity_dense_wallpaper:
                return new ActivityDenseWallpaperBindingImpl(component, view);
            case R.layout.activity_doc_base:
                return new ActivityDocBaseBindingImpl(component, view);
            case R.layout.activity_face:
                return new ActivityFaceBindingImpl(component, view);
            case R.layout.activity_face_detail:
                return new ActivityFaceDetailBindingImpl(component, view);
            case R.layout.activity_filter_photo:
                return new ActivityFilterPhotoBindingImpl(component, view);
            case R.layout.activity_good_wallpaper:
                return new ActivityGoodWallpaperBindingImpl(component, view);
            case R.layout.activity_ground_glass:
                return new ActivityGroundGlassBindingImpl(component, view);
            case R.layout.activity_head_icon_one:
                return new ActivityHeadIconOneBindingImpl(component, view);
            case R.layout.activity_head_icon_rand:
                return new ActivityHeadIconRandBindingImpl(component, view);
            case R.layout.activity_head_icon_two:
                return new ActivityHeadIconTwoBindingImpl(component, view);
            // HomeActivity returns this layout from onCreate(), so BaseAc's setContentView ends up
            // building this Impl.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_icon_detail:
                return new ActivityIconDetailBindingImpl(component, view);
            case R.layout.activity_made_wallpaper:
                return new ActivityMadeWallpaperBindingImpl(component, view);
            case R.layout.activity_merge_photo:
                return new ActivityMergePhotoBindingImpl(component, view);
            case R.layout.activity_mirror_photo:
                return new ActivityMirrorPhotoBindingImpl(component, view);
            case R.layout.activity_my_collect:
                return new ActivityMyCollectBindingImpl(component, view);
            case R.layout.activity_photo_frame:
                return new ActivityPhotoFrameBindingImpl(component, view);
            case R.layout.activity_puzzle_photo_detail:
                return new ActivityPuzzlePhotoDetailBindingImpl(component, view);
            case R.layout.activity_round_radius_photo:
                return new ActivityRoundRadiusPhotoBindingImpl(component, view);
            case R.layout.activity_set_icon:
                return new ActivitySetIconBindingImpl(component, view);
            case R.layout.activity_shortcut:
                return new ActivityShortcutBindingImpl(component, view);
            case R.layout.activity_sticker_photo:
                return new ActivityStickerPhotoBindingImpl(component, view);
            case R.layout.activity_text_wallpaper:
                return new ActivityTextWallpaperBindingImpl(component, view);
            case R.layout.activity_wallpaper_detail:
                return new ActivityWallpaperDetailBindingImpl(component, view);
            case R.layout.activity_wallpaper_full:
                return new ActivityWallpaperFullBindingImpl(component, view);
            case R.layout.activity_white_wallpaper:
                return new ActivityWhiteWallpaperBindingImpl(component, view);
            // Dialog layouts. Their binding is built the same way as an activity's, from the root
            // view the dialog inflates.
            case R.layout.dialog_icon_enter_style:
                return new DialogIconEnterStyleBindingImpl(component, view);
            case R.layout.dialog_icon_hint_style:
                return new DialogIconHintStyleBindingImpl(component, view);
            case R.layout.dialog_input_text_style:
                return new DialogInputTextStyleBindingImpl(component, view);
            case R.layout.dialog_wallpaper_classify_style:
                return new DialogWallpaperClassifyStyleBindingImpl(component, view);
            // Fragment layouts, each bound from the fragment's inflated root.
            case R.layout.fragment_doc:
                return new FragmentDocBindingImpl(component, view);
            case R.layout.fragment_face:
                return new FragmentFaceBindingImpl(component, view);
            case R.layout.fragment_head:
                return new FragmentHeadBindingImpl(component, view);
            case R.layout.fragment_head_tab:
                return new FragmentHeadTabBindingImpl(component, view);
            case R.layout.fragment_icon:
                return new FragmentIconBindingImpl(component, view);
            case R.layout.fragment_icon2:
                return new FragmentIcon2BindingImpl(component, view);
            case R.layout.fragment_wallpaper:
                return new FragmentWallpaperBindingImpl(component, view);
            // List row layouts. A binding is built for each row view the list inflates, so this
            // method runs once per created row rather than once per screen.
            case R.layout.item_classify_dialog_rv_style:
                return new ItemClassifyDialogRvStyleBindingImpl(component, view);
            case R.layout.item_doc_tab:
                return new ItemDocTabBindingImpl(component, view);
            case R.layout.item_filter:
                return new ItemFilterBindingImpl(component, view);
            case R.layout.item_icon_style:
                return new ItemIconStyleBindingImpl(component, view);
            case R.layout.item_merge_photo_style:
                return new ItemMergePhotoStyleBindingImpl(component, view);
            case R.layout.item_rv_border_style:
                return new ItemRvBorderStyleBindingImpl(component, view);
            case R.layout.item_rv_collect_head_style:
                return new ItemRvCollectHeadStyleBindingImpl(component, view);
            case R.layout.item_rv_collect_wallpaper_style:
                return new ItemRvCollectWallpaperStyleBindingImpl(component, view);
            case R.layout.item_rv_doc_style:
                return new ItemRvDocStyleBindingImpl(component, view);
            case R.layout.item_rv_icon_hot_style:
                return new ItemRvIconHotStyleBindingImpl(component, view);
            case R.layout.item_rv_install_style:
                return new ItemRvInstallStyleBindingImpl(component, view);
            case R.layout.item_rv_little_icon_style:
                return new ItemRvLittleIconStyleBindingImpl(component, view);
            case R.layout.item_st_pck_info:
                return new ItemStPckInfoBindingImpl(component, view);
            // item_sticker is the row layout StickerAdapter passes to its base class, so every
            // sticker row is bound here.
            case R.layout.item_sticker:
                return new ItemStickerBindingImpl(component, view);
            // Reached only when layoutId is 0 and the tag is not in getLayoutId's list, because
            // both sides then give 0 and the check above passes. Any other unlisted id is stopped
            // by that check.
            default:
                return null;
        }
    }

    /**
     * Layouts with more than one root are not supported; null is returned for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tags take the form "layout/<layout name>_0", and each one maps back to its R.layout id.
     * getDataBinder relies on this to check a root's tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown one and gives 0.
        if (tag == null) return 0;
        // The string switch compares the whole tag, so a tag with a different suffix such as "_1"
        // falls to default and yields 0.
        switch (tag) {
            case "layout/activity_choose_part_0":
                return R.layout.activity_choose_part;
            case "layout/activity_choose_pic_0":
                return R.layout.activity_choose_pic;
            case "layout/activity_cover_wallpaper_0":
                return R.layout.activity_cover_wallpaper;
            case "layout/activity_dense_wallpaper_0":
                return R.layout.activity_dense_wallpaper;
            case "layout/activity_doc_base_0":
                return R.layout.activity_doc_base;
            case "layout/activity_face_0":
                return R.layout.activity_face;
            case "layout/activity_face_detail_0":
                return R.layout.activity_face_detail;
            case "layout/activity_filter_photo_0":
                return R.layout.activity_filter_photo;
            case "layout/activity_good_wallpaper_0":
                return R.layout.activity_good_wallpaper;
            case "layout/activity_ground_glass_0":
                return R.layout.activity_ground_glass;
            case "layout/activity_head_icon_one_0":
                return R.layout.activity_head_icon_one;
            case "layout/activity_head_icon_rand_0":
                return R.layout.activity_head_icon_rand;
            case "layout/activity_head_icon_two_0":
                return R.layout.activity_head_icon_two;
            // The tag on the home root; it must name the same layout as the activity_home case in
            // getDataBinder.
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/activity_icon_detail_0":
                return R.layout.activity_icon_detail;
            case "layout/activity_made_wallpaper_0":
                return R.layout.activity_made_wallpaper;
            case "layout/activity_merge_photo_0":
                return R.layout.activity_merge_photo;
            case "layout/activity_mirror_photo_0":
                return R.layout.activity_mirror_photo;
            case "layout/activity_my_collect_0":
                return R.layout.activity_my_collect;
            case "layout/activity_photo_frame_0":
                return R.layout.activity_photo_frame;
            case "layout/activity_puzzle_photo_detail_0":
                return R.layout.activity_puzzle_photo_detail;
            case "layout/activity_round_radius_photo_0":
                return R.layout.activity_round_radius_photo;
            case "layout/activity_set_icon_0":
                return R.layout.activity_set_icon;
            case "layout/activity_shortcut_0":
                return R.layout.activity_shortcut;
            case "layout/activity_sticker_photo_0":
                return R.layout.activity_sticker_photo;
            case "layout/activity_text_wallpaper_0":
                return R.layout.activity_text_wallpaper;
            case "layout/activity_wallpaper_detail_0":
                return R.layout.activity_wallpaper_detail;
            case "layout/activity_wallpaper_full_0":
                return R.layout.activity_wallpaper_full;
            case "layout/activity_white_wallpaper_0":
                return R.layout.activity_white_wallpaper;
            case "layout/dialog_icon_enter_style_0":
                return R.layout.dialog_icon_enter_style;
            case "layout/dialog_icon_hint_style_0":
                return R.layout.dialog_icon_hint_style;
            case "layout/dialog_input_text_style_0":
                return R.layout.dialog_input_text_style;
            case "layout/dialog_wallpaper_classify_style_0":
                return R.layout.dialog_wallpaper_classify_style;
            case "layout/fragment_doc_0":
                return R.layout.fragment_doc;
            case "layout/fragment_face_0":
                return R.layout.fragment_face;
            case "layout/fragment_head_0":
                return R.layout.fragment_head;
            case "layout/fragment_head_tab_0":
                return R.layout.fragment_head_tab;
            case "layout/fragment_icon_0":
                return R.layout.fragment_icon;
            case "layout/fragment_icon2_0":
                return R.layout.fragment_icon2;
            case "layout/fragment_wallpaper_0":
                return R.layout.fragment_wallpaper;
            case "layout/item_classify_dialog_rv_style_0":
                return R.layout.item_classify_dialog_rv_style;
            case "layout/item_doc_tab_0":
                return R.layout.item_doc_tab;
            case "layout/item_filter_0":
                return R.layout.item_filter;
            case "layout/item_icon_style_0":
                return R.layout.item_icon_style;
            case "layout/item_merge_photo_style_0":
                return R.layout.item_merge_photo_style;
            case "layout/item_rv_border_style_0":
                return R.layout.item_rv_border_style;
            case "layout/item_rv_collect_head_style_0":
                return R.layout.item_rv_collect_head_style;
            case "layout/item_rv_collect_wallpaper_style_0":
                return R.layout.item_rv_collect_wallpaper_style;
            case "layout/item_rv_doc_style_0":
                return R.layout.item_rv_doc_style;
            case "layout/item_rv_icon_hot_style_0":
                return R.layout.item_rv_icon_hot_style;
            case "layout/item_rv_install_style_0":
                return R.layout.item_rv_install_style;
            case "layout/item_rv_little_icon_style_0":
                return R.layout.item_rv_little_icon_style;
            case "layout/item_st_pck_info_0":
                return R.layout.item_st_pck_info;
            // The last tag in the list; any tag after it in another layout must also be added to
            // getDataBinder.
            case "layout/item_sticker_0":
                return R.layout.item_sticker;
            // 0 means "unknown tag"; getDataBinder turns that into an exception for any real
            // layout id.
            default:
                return 0;
        }
    }

    /**
     * No BR ids are known here, so every id converts to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * No other module's mapper is consulted, so only the layouts listed above can be bound.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
