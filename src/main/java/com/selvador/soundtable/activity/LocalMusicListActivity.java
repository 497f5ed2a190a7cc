package com.selvador.soundtable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvador.soundtable.R;
import com.selvador.soundtable.adapter.BaseBindingAdapter;
import com.selvador.soundtable.adapter.SpacedDividerDecoration;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.base.BaseActivity;
import com.selvador.soundtable.binding.ActivityLocalMusicListBinding;
import com.selvador.soundtable.binding.LocalMusicItemBase;
import com.selvador.soundtable.h.EventMessage;
import com.selvador.soundtable.model.Mp3Info;
import com.selvador.soundtable.view.SideBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地歌曲列表
 * <p>
 */
public class LocalMusicListActivity extends BaseActivity implements View.OnClickListener {

    ActivityLocalMusicListBinding binding;
    private BaseBindingAdapter<Mp3Info, LocalMusicItemBase> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_music_list);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep the two calls
        // together when moving either.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new SpacedDividerDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_recent_list));
        // The adapter and the player both read musicLibrary.getSongs(), so a row's position is
        // also its index in the list handed to setSongs.
        adapter = new BaseBindingAdapter<Mp3Info, LocalMusicItemBase>(this, R.layout.item_local_music, AppContent.instance.musicLibrary.getSongs()) {

            @Override
            public void bindItem(LocalMusicItemBase item, Mp3Info music, int position) {
                item.subtitle.setText(music.getSingerName());
                item.title.setText(music.getName());
                item.icon.setVisibility(View.INVISIBLE);
                item.relativeRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty SETTING_PLAY_MUSIC extra turns this screen into a picker.
                        // The tapped song is stored as JSON under the same key and the screen
                        // closes without playing anything.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("SETTING_PLAY_MUSIC"))) {
                            // The Mp3Info is written to a JSON string, parsed, then written again;
                            // only the final string is stored.
                            JSONObject musicObj = JSON.parseObject(JSON.toJSONString(music));
                            AppContent.instance.putString("SETTING_PLAY_MUSIC", musicObj.toJSONString());
                            finish();
                        }else {
                            // Play mode: the whole library becomes the play list and playback
                            // starts at the tapped row.
                            AppContent.instance.getMusicService().setSongs(AppContent.instance.musicLibrary.getSongs());
                            AppContent.instance.getMusicService().playIndex(position);
                            // PlayMusicActivity opens 300 ms after playIndex, not at once.
                            playAfterDelay(300);
                        }
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.sideBar.setTextView(binding.letterText);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Only the first character of the side-bar text is used. A result of -1 means no
                // song matches, so the list keeps its place.
                int position = findPositionByLetter(letter.charAt(0));
                if (position != -1) {
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });
    }

    /**
     * After delay milliseconds, run() calls adapter.notifyDataSetChanged() and starts PlayMusicActivity. The chain is
     * started by subscribe() and its result is not kept.
     */
    private void playAfterDelay(int delay) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        launchActivity(new Intent(LocalMusicListActivity.this, PlayMusicActivity.class));
                    }
                })
                .subscribe();
    }

    /**
     * Returns the first index whose getSortLetters() starts with letter after upper-casing, or -1 if
     * none does. Letters must be passed upper-case to match. Each getSortLetters() must be non-empty,
     * because charAt(0) throws on an empty string. The loop runs to adapter.getItemCount() while reading
     * getSongs(), so both must have the same length.
     */
    public int findPositionByLetter(int letter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int initial = AppContent.instance.musicLibrary.getSongs().get(i).getSortLetters().toUpperCase().charAt(0);
            if (initial == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealMessage(EventMessage message) {
        switch (message.getAction()) {
            default:
                break;
        }
    }
}
