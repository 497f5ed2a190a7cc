/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for the
 * 60 layouts listed in LAYOUT_IDS. A static SparseIntArray maps each R.layout id to a dense index
 * from 1 to 60. getDataBinder looks that index up, demands a non-null view tag, and routes indices
 * 1–50 to createBindingGroupOne and 51–60 to createBindingGroupTwo. Each case compares the tag
 * with "layout/<name>_0" and either constructs that layout's binding class or throws
 * IllegalArgumentException. Layout ids absent from the table yield null, and collectDependencies
 * supplies the base adapters library's mapper to the data binding framework alongside this one.
 */
package com.selvador.soundtable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.binding.AboutBindingImpl;
import com.selvador.soundtable.binding.ActivityAdjustOrderBinding;
import com.selvador.soundtable.binding.ActivityAuxBinding;
import com.selvador.soundtable.binding.ActivityInfoBinding;
import com.selvador.soundtable.binding.ActivityLocalMusicListBindingImpl;
import com.selvador.soundtable.binding.AddGroupBindingImpl;
import com.selvador.soundtable.binding.BluetoothBinding;
import com.selvador.soundtable.binding.CloseBinding;
import com.selvador.soundtable.binding.ColorItemBindingImpl;
import com.selvador.soundtable.binding.ContactItemBindingImpl;
import com.selvador.soundtable.binding.DialogFmListBinding;
import com.selvador.soundtable.binding.DialogMusicListBinding;
import com.selvador.soundtable.binding.DialogRgbBinding;
import com.selvador.soundtable.binding.DialogSelectedBinding;
import com.selvador.soundtable.binding.EmptyBinding;
import com.selvador.soundtable.binding.EqBezierBindingImpl;
import com.selvador.soundtable.binding.EqCheckBindingImpl;
import com.selvador.soundtable.binding.EqItemBinding;
import com.selvador.soundtable.binding.EqualizerBinding;
import com.selvador.soundtable.binding.FanTimerBindingImpl;
import com.selvador.soundtable.binding.FieldItemBinding;
import com.selvador.soundtable.binding.FmBinding;
import com.selvador.soundtable.binding.FmItemBinding;
import com.selvador.soundtable.binding.FragmentFmListBinding;
import com.selvador.soundtable.binding.FragmentMusicBinding;
import com.selvador.soundtable.binding.HomeBindingImpl;
import com.selvador.soundtable.binding.ImageViewBinding;
import com.selvador.soundtable.binding.ItemBluetoothBinding;
import com.selvador.soundtable.binding.ItemDeviceFirstBindingImpl;
import com.selvador.soundtable.binding.ItemDeviceSecondBindingImpl;
import com.selvador.soundtable.binding.ItemEquilizerBinding;
import com.selvador.soundtable.binding.ItemFanGearBinding;
import com.selvador.soundtable.binding.ItemManualBindingImpl;
import com.selvador.soundtable.binding.ItemMusicBindingImpl;
import com.selvador.soundtable.binding.ItemSelectedBinding;
import com.selvador.soundtable.binding.LightControlBindingImpl;
import com.selvador.soundtable.binding.LightSceneBindingImpl;
import com.selvador.soundtable.binding.LineBindingImpl;
import com.selvador.soundtable.binding.LocalMusicBinding;
import com.selvador.soundtable.binding.LocalMusicItemBinding;
import com.selvador.soundtable.binding.LogBinding;
import com.selvador.soundtable.binding.MainContentBinding;
import com.selvador.soundtable.binding.MainMenuRightBindingImpl;
import com.selvador.soundtable.binding.MainPlayerBinding;
import com.selvador.soundtable.binding.ManualListBindingImpl;
import com.selvador.soundtable.binding.ModifyNameBinding;
import com.selvador.soundtable.binding.MusicPageBinding;
import com.selvador.soundtable.binding.SceneIconBinding;
import com.selvador.soundtable.binding.SceneItemBinding;
import com.selvador.soundtable.binding.SceneListBinding;
import com.selvador.soundtable.binding.SearchBinding;
import com.selvador.soundtable.binding.SettingsBindingImpl;
import com.selvador.soundtable.binding.SlideAboutBinding;
import com.selvador.soundtable.binding.TimeSelectBinding;
import com.selvador.soundtable.binding.TimerBinding;
import com.selvador.soundtable.binding.TimerRepeatBinding;
import com.selvador.soundtable.binding.TitleScanBinding;
import com.selvador.soundtable.binding.ViewOrderRgbBinding;
import com.selvador.soundtable.binding.ViewRgbBinding;
import com.selvador.soundtable.binding.WebBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static LAYOUT_IDS table, filled once when the class loads and only read
 * afterwards, so the lookup methods keep no per-call or per-instance data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers 1 to 60 used by the switch statements
   * below. The 60 passed in is only the starting capacity and matches the number of put calls. A
   * layout missing from here gets 0 from get, which getDataBinder treats as not handled.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(60);

  static {
    // Each number must equal the case label that builds this layout's binding in
    // createBindingGroupOne or createBindingGroupTwo; changing one side alone makes getDataBinder
    // reach a case whose tag check fails and throws. Numbers run alphabetically by layout name,
    // and 0 must never be used because get returns 0 for a missing key.
    LAYOUT_IDS.put(R.layout.activity_about, 1);
    LAYOUT_IDS.put(R.layout.activity_adjust_order, 2);
    LAYOUT_IDS.put(R.layout.activity_aux, 3);
    LAYOUT_IDS.put(R.layout.activity_bluetooth, 4);
    LAYOUT_IDS.put(R.layout.activity_equilizer, 5);
    LAYOUT_IDS.put(R.layout.activity_info, 6);
    LAYOUT_IDS.put(R.layout.activity_local_music_list, 7);
    LAYOUT_IDS.put(R.layout.activity_log, 8);
    LAYOUT_IDS.put(R.layout.activity_main, 9);
    LAYOUT_IDS.put(R.layout.activity_manaul, 10);
    LAYOUT_IDS.put(R.layout.activity_play_music, 11);
    LAYOUT_IDS.put(R.layout.activity_web, 12);
    LAYOUT_IDS.put(R.layout.activity_welcome, 13);
    // Dialog layouts take 14 to 22 and fragment layouts 23 to 38 only because of the alphabetical
    // numbering; dispatch depends on nothing but the 50-wide index ranges.
    LAYOUT_IDS.put(R.layout.dialog_add_group, 14);
    LAYOUT_IDS.put(R.layout.dialog_fan_timer, 15);
    LAYOUT_IDS.put(R.layout.dialog_fm_list, 16);
    LAYOUT_IDS.put(R.layout.dialog_guide, 17);
    LAYOUT_IDS.put(R.layout.dialog_modify_name, 18);
    LAYOUT_IDS.put(R.layout.dialog_music_list, 19);
    LAYOUT_IDS.put(R.layout.dialog_rgb, 20);
    LAYOUT_IDS.put(R.layout.dialog_selected, 21);
    LAYOUT_IDS.put(R.layout.dialog_time_select, 22);
    LAYOUT_IDS.put(R.layout.fragment_adjust, 23);
    LAYOUT_IDS.put(R.layout.fragment_eq, 24);
    LAYOUT_IDS.put(R.layout.fragment_fm, 25);
    LAYOUT_IDS.put(R.layout.fragment_fm_list, 26);
    LAYOUT_IDS.put(R.layout.fragment_home, 27);
    LAYOUT_IDS.put(R.layout.fragment_led, 28);
    LAYOUT_IDS.put(R.layout.fragment_line, 29);
    LAYOUT_IDS.put(R.layout.fragment_local, 30);
    LAYOUT_IDS.put(R.layout.fragment_mic, 31);
    LAYOUT_IDS.put(R.layout.fragment_music, 32);
    LAYOUT_IDS.put(R.layout.fragment_music_content, 33);
    LAYOUT_IDS.put(R.layout.fragment_scene, 34);
    LAYOUT_IDS.put(R.layout.fragment_setting, 35);
    LAYOUT_IDS.put(R.layout.fragment_sub_eq, 36);
    LAYOUT_IDS.put(R.layout.fragment_timer, 37);
    LAYOUT_IDS.put(R.layout.fragment_web, 38);
    // Item layouts start at 39 and run across the group boundary: item_scene ends group one at 50,
    // since (50 − 1) / 50 = 0 in integer division.
    LAYOUT_IDS.put(R.layout.item_bluetooth, 39);
    LAYOUT_IDS.put(R.layout.item_color_list, 40);
    LAYOUT_IDS.put(R.layout.item_device_first, 41);
    LAYOUT_IDS.put(R.layout.item_device_second, 42);
    LAYOUT_IDS.put(R.layout.item_eq_mode, 43);
    LAYOUT_IDS.put(R.layout.item_equilizer, 44);
    LAYOUT_IDS.put(R.layout.item_fan_gear, 45);
    LAYOUT_IDS.put(R.layout.item_fm, 46);
    LAYOUT_IDS.put(R.layout.item_local_music, 47);
    LAYOUT_IDS.put(R.layout.item_manual, 48);
    LAYOUT_IDS.put(R.layout.item_music, 49);
    LAYOUT_IDS.put(R.layout.item_scene, 50);
    // 51 is the first index of the second group: (51 − 1) / 50 = 1, so item_selected_dialog and
    // every entry after it are built by createBindingGroupTwo.
    LAYOUT_IDS.put(R.layout.item_selected_dialog, 51);
    LAYOUT_IDS.put(R.layout.main_menu_left, 52);
    LAYOUT_IDS.put(R.layout.main_menu_right, 53);
    LAYOUT_IDS.put(R.layout.speaker_contacts_item, 54);
    LAYOUT_IDS.put(R.layout.title_layout, 55);
    LAYOUT_IDS.put(R.layout.view_field, 56);
    LAYOUT_IDS.put(R.layout.view_order_rgb, 57);
    LAYOUT_IDS.put(R.layout.view_rgb, 58);
    LAYOUT_IDS.put(R.layout.view_timer_week, 59);
    // Highest index. A layout added after this would need 61 and a matching case in
    // createBindingGroupTwo, which keeps receiving new indices until 101, where (101 − 1) / 50 = 2
    // and no group exists.
    LAYOUT_IDS.put(R.layout.web_list_item, 60);
  }

  /**
   * Returns a new one-element list on each call, holding a new mapper instance from
   * androidx.databinding.library.baseAdapters, so layouts from that library are not expected in
   * this table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup: returns a new binding when layoutId is in LAYOUT_IDS and the view's tag
   * matches that layout, returns null when layoutId is unknown, and throws when the layout is
   * known but the tag is null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout id outside this table
    // comes back as 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only positive indices are handled. A 0 goes straight to the null return without touching the
    // view, so an unknown layout never throws here.
    if(localizedLayoutId > 0) {
      // This tag is the value each case below compares with its expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot match any case, so this fails at once with a
      // RuntimeException instead of falling through to a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Group 0 covers indices 1 to 50. For example activity_main has index 9, and (9 − 1) /
          // 50 = 0, so it lands here and case 9 builds MainContentBinding.
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1 covers indices 51 to 100. For example view_rgb has index 58, and (58 − 1) / 50
          // = 1, so case 58 in createBindingGroupTwo builds ViewRgbBinding.
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in LAYOUT_IDS and for any positive index whose group has no case
    // above; callers get null rather than an exception.
    return null;
  }

  /**
   * Handles indices 1 to 50. Every case has the same shape: on a matching tag it returns a new
   * binding built from bindingComponent and view, otherwise it throws IllegalArgumentException
   * with the received tag in the message; no case falls through to the next.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Binding class names do not always follow the layout names, for example activity_welcome
    // builds ImageViewBinding. Go by the case number, not the class name.
    switch(localizedLayoutId) {
      // Case numbers here must stay equal to the values stored for the same layout in LAYOUT_IDS.
      case  1:{
        // Calling equals on the literal means a tag of another type, such as an Integer, simply
        // compares false and leads to the exception below rather than a ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          return new AboutBindingImpl(bindingComponent, view);
        }
        // The message concatenates the tag, so its toString output appears in the error; the tag
        // is non-null here because getDataBinder already checked it.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/activity_adjust_order_0".equals(tag)) {
          return new ActivityAdjustOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjust_order is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/activity_aux_0".equals(tag)) {
          return new ActivityAuxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_aux is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/activity_bluetooth_0".equals(tag)) {
          return new BluetoothBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bluetooth is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/activity_equilizer_0".equals(tag)) {
          return new EqualizerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_equilizer is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/activity_local_music_list_0".equals(tag)) {
          return new ActivityLocalMusicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/activity_log_0".equals(tag)) {
          return new LogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/activity_main_0".equals(tag)) {
          return new MainContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  10:{
        // The expected tag uses the resource name exactly as spelled in R.layout.activity_manaul,
        // so this string and the resource name must change together.
        if ("layout/activity_manaul_0".equals(tag)) {
          return new ManualListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manaul is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/activity_play_music_0".equals(tag)) {
          return new MainPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/activity_web_0".equals(tag)) {
          return new WebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ImageViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/dialog_add_group_0".equals(tag)) {
          return new AddGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_group is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/dialog_fan_timer_0".equals(tag)) {
          return new FanTimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fan_timer is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/dialog_fm_list_0".equals(tag)) {
          return new DialogFmListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_list is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/dialog_guide_0".equals(tag)) {
          return new CloseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/dialog_modify_name_0".equals(tag)) {
          return new ModifyNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_name is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/dialog_music_list_0".equals(tag)) {
          return new DialogMusicListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_list is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/dialog_rgb_0".equals(tag)) {
          return new DialogRgbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rgb is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/dialog_selected_0".equals(tag)) {
          return new DialogSelectedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/dialog_time_select_0".equals(tag)) {
          return new TimeSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/fragment_adjust_0".equals(tag)) {
          return new LightSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adjust is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/fragment_eq_0".equals(tag)) {
          return new EqBezierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eq is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/fragment_fm_0".equals(tag)) {
          return new FmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/fragment_fm_list_0".equals(tag)) {
          return new FragmentFmListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_list is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/fragment_led_0".equals(tag)) {
          return new LightControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_led is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/fragment_line_0".equals(tag)) {
          return new LineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/fragment_local_0".equals(tag)) {
          return new LocalMusicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/fragment_mic_0".equals(tag)) {
          return new EmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mic is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/fragment_music_0".equals(tag)) {
          return new FragmentMusicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/fragment_music_content_0".equals(tag)) {
          return new MusicPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_content is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/fragment_scene_0".equals(tag)) {
          return new SceneListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/fragment_sub_eq_0".equals(tag)) {
          return new EqCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_eq is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/fragment_timer_0".equals(tag)) {
          return new TimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/fragment_web_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/item_bluetooth_0".equals(tag)) {
          return new ItemBluetoothBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/item_color_list_0".equals(tag)) {
          return new ColorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color_list is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/item_device_first_0".equals(tag)) {
          return new ItemDeviceFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_first is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/item_device_second_0".equals(tag)) {
          return new ItemDeviceSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_second is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/item_eq_mode_0".equals(tag)) {
          return new EqItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_eq_mode is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/item_equilizer_0".equals(tag)) {
          return new ItemEquilizerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_equilizer is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/item_fan_gear_0".equals(tag)) {
          return new ItemFanGearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_gear is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/item_fm_0".equals(tag)) {
          return new FmItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fm is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/item_local_music_0".equals(tag)) {
          return new LocalMusicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local_music is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/item_manual_0".equals(tag)) {
          return new ItemManualBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manual is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      // Last case of this group; indices 51 and above are never passed here because getDataBinder
      // sends them to createBindingGroupTwo.
      case  50:{
        if ("layout/item_scene_0".equals(tag)) {
          return new SceneItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
      }
    }
    // Reached only for an index from 1 to 50 that has no case. Each of those numbers has a case
    // now, so only a new LAYOUT_IDS entry without a matching case would end here.
    return null;
  }

  /**
   * Same check-then-construct pattern as createBindingGroupOne, now for indices 51 to 60, with
   * room for indices up to 100 before a third group is needed.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51:{
        if ("layout/item_selected_dialog_0".equals(tag)) {
          return new ItemSelectedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_dialog is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/main_menu_left_0".equals(tag)) {
          return new SlideAboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_menu_left is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/main_menu_right_0".equals(tag)) {
          return new MainMenuRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_menu_right is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/speaker_contacts_item_0".equals(tag)) {
          return new ContactItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speaker_contacts_item is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleScanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/view_field_0".equals(tag)) {
          return new FieldItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_field is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/view_order_rgb_0".equals(tag)) {
          return new ViewOrderRgbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_rgb is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/view_rgb_0".equals(tag)) {
          return new ViewRgbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_rgb is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/view_timer_week_0".equals(tag)) {
          return new TimerRepeatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_week is invalid. Received: " + tag);
      }
      // Highest case; it matches the 60 stored for web_list_item, the last entry in LAYOUT_IDS.
      case  60:{
        if ("layout/web_list_item_0".equals(tag)) {
          return new SceneIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_list_item is invalid. Received: " + tag);
      }
    }
    // Any index from 61 to 100 would end here, since only 51 to 60 have cases.
    return null;
  }

  /**
   * Multi-root variant. It reads only the first view's tag and, for a layout in LAYOUT_IDS, throws
   * when that tag is null. Every other input returns null, including a known layout with a valid
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so the index access below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not in this table and no tag is
    // examined.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // The null-tag rule matches the single-view overload, so a missing tag fails the same way
      // whichever getDataBinder the caller uses.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views
    return null;
  }
}
