/*
 * Lists the songs from the app-wide music service in a dialog pinned to the bottom of the screen,
 * full width and half the display height. Each row shows "name-singer" and is coloured by whether
 * its position equals the service's current song index. Tapping a row changes playback through the
 * same service, stores the index, and redraws every row. onCreateView must assign binding and
 * build the list before onStart reads binding to size the window.
 */
package com.selvador.soundtable.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;
import com.selvador.soundtable.adapter.BaseBindingAdapter;
import com.selvador.soundtable.adapter.SpacedDividerDecoration;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.binding.DialogMusicListBinding;
import com.selvador.soundtable.binding.ItemMusicBinding;
import com.selvador.soundtable.model.Mp3Info;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

/**
 * 实现音乐选择对话框
 */

public final class MusicListDialogFragment extends DialogFragment {

    private HashMap viewCache;
    /**
     * DataBinding
     */
    public DialogMusicListBinding binding;

    /**
     * Row colours come from the service index at bind time, so a row only recolours when it is
     * bound again.
     */
    public static final class MusicAdapter extends BaseBindingAdapter<Mp3Info, ItemMusicBinding> {

        @Override
        public void bindItem(ItemMusicBinding binding, final Mp3Info song, final int position) {
            Intrinsics.checkParameterIsNotNull(binding, "v");
            Intrinsics.checkParameterIsNotNull(song, "t");
            TextView nameView = binding.itemMusicName;
            Intrinsics.checkExpressionValueIsNotNull(nameView, "v.itemMusicName");
            // e.g. name "Intro" and singer "Band" give "Intro-Band", and a null part prints as
            // "null".
            String text = String.format("%s-%s", song.getName(), song.getSingerName());
            Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
            nameView.setText(text);
            AppContent.Companion companion = AppContent.Companion;
            TextView colorView;
            AppContent content;
            int colorRes;
            // Only the row whose position matches the service's song index gets the selected
            // colour; every other row gets the normal text colour.
            if (position == companion.getInstance().getMusicService().getSongIndex()) {
                colorView = binding.itemMusicName;
                content = companion.getInstance();
                colorRes = R.color.text_color_select;
            } else {
                colorView = binding.itemMusicName;
                content = companion.getInstance();
                colorRes = R.color.text_color;
            }

            // The colour is resolved against the AppContent instance used as context.
            colorView.setTextColor(ContextCompat.getColor(content, colorRes));
                binding.itemLayout.setOnClickListener(
                        new View.OnClickListener() {
                            // position is the value captured at this bind, and
                            // notifyDataSetChanged below rebinds rows so they take fresh
                            // positions.
                            @Override
                            public final void onClick(View it) {
                                AppContent.Companion companion = AppContent.Companion;
                                // A tap on a different row calls playIndex for it, and a tap on
                                // the current row calls togglePlayback.
                                if (companion.getInstance().getMusicService().getSongIndex() != position) {
                                    companion.getInstance().getMusicService().playIndex(position);
                                } else {
                                    companion.getInstance().getMusicService().togglePlayback();
                                }

                                // setIndex runs in both cases. notifyDataSetChanged then rebinds
                                // all rows so the old and new selected rows swap colours.
                                companion.getInstance().getMusicService().setIndex(position);
                                notifyDataSetChanged();
                            }
                        });
        }

        MusicAdapter(RecyclerView recyclerView, Context context, int itemResId, List list) {
            // context, item layout and list go to BaseBindingAdapter.
            super(context, itemResId, list);
        }
    }

    /**
     * Gives the list a vertical layout, a divider decoration and a MusicAdapter; onCreateView
     * calls it after binding is set.
     */
    private final void setupRecyclerView() {
        final RecyclerView recyclerView = this.binding.dialogMusicList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacedDividerDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_dialog_list));
        // The adapter is given the list that getSongs returns at this moment.
        recyclerView.setAdapter(new MusicListDialogFragment.MusicAdapter(recyclerView, recyclerView.getContext(), R.layout.item_music, AppContent.Companion.getInstance().getMusicService().getSongs()));
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = this.getActivity();
        // A detached fragment has no activity, and this throws NullPointerException.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "m");
        Display display = windowManager.getDefaultDisplay();
        View rootView = this.binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(rootView, "binding.root");
        // The root's params are changed in place and then set on dialogMusicListLayout.
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Intrinsics.checkExpressionValueIsNotNull(display, "d");
        // Height is half the display, truncated, e.g. a 2000-pixel-tall display gives (int)(2000 *
        // 0.5) = 1000.
        lp.height = (int) (display.getHeight() * 0.5F);
        ViewGroup layout = this.binding.dialogMusicListLayout;
        Intrinsics.checkExpressionValueIsNotNull(layout, "binding.dialogMusicListLayout");
        layout.setLayoutParams(lp);

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window spans the full width and wraps its content, so its height follows the
                // layout's 1000 pixels in that example.
                window.setLayout(lp.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        dialog = this.getDialog();
        // Unlike the guarded block above, a null dialog or window here throws
        // NullPointerException.
        if (dialog == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(dialogWindow, "dialog!!.window!!");
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // The list sits at the bottom edge of the screen.
        attributes.gravity = Gravity.BOTTOM;
        dialog = this.getDialog();
        // The attributes are written back only if the dialog and window are still present.
        if (dialog != null) {
            dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setAttributes(attributes);
            }
        }

    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // No title feature is requested here, unlike the other dialogs; this only makes the window
        // background transparent when a window exists.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_music_list, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026c_list, container, false)");
        this.binding = (DialogMusicListBinding) inflated;
        // This needs binding, so it must follow the assignment above.
        this.setupRecyclerView();
        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // The animation style is set on the attributes object directly, with no
                    // setAttributes call in this method.
                    attributes.windowAnimations = R.style.dialogAnim;
                }
            }
        }

        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache when the view is destroyed; a null cache is skipped.
        this.clearFindViewByIdCache();
    }
}
