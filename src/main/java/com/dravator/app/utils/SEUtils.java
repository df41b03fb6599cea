package com.dravator.app.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.dravator.app.R;
import com.dravator.app.WApplication;
import com.dravator.app.common.data.AppData;

import java.util.HashMap;
import java.util.Map;

/**
 * Sound effects (SoundPool) and the looping background music (MediaPlayer). The music plays only
 * while the user has it switched on (AppData.getMusic()). Each effect is named after its clip in
 * res/raw.
 */
public class SEUtils {
    private static volatile SEUtils instance;

    private final Context context;
    private final SoundPool soundPool;
    private final Map<Integer, Integer> soundIds = new HashMap<>();
    private MediaPlayer bgm;

    public static SEUtils get() {
        if (instance == null) {
            synchronized (SEUtils.class) {
                if (instance == null) {
                    instance = new SEUtils(WApplication.get());
                }
            }
        }
        return instance;
    }

    private SEUtils(Context context) {
        this.context = context;
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        for (int raw : new int[]{R.raw.jldhcgzcybl, R.raw.kspxkl, R.raw.spkwkyljo}) {
            soundIds.put(raw, soundPool.load(context, raw, 1));
        }
    }

    private void play(int raw) {
        Integer soundId = soundIds.get(raw);
        if (soundId != null) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void playBGM() {
        if (!AppData.get().getMusic()) {
            return;
        }
        if (bgm == null) {
            // create() gives null when the clip cannot be opened.
            bgm = MediaPlayer.create(context, R.raw.bgm);
            if (bgm == null) {
                return;
            }
            bgm.setLooping(true);
        }
        if (!bgm.isPlaying()) {
            bgm.start();
        }
    }

    public void paueseBGM() {
        if (bgm != null && bgm.isPlaying()) {
            bgm.pause();
        }
    }

    /**
     * Played when a skin exchange succeeds.
     */
    public void jldhcgzcybl() {
        play(R.raw.jldhcgzcybl);
    }

    /**
     * Played when a rewarded video gives its reward.
     */
    public void kspxkl() {
        play(R.raw.kspxkl);
    }

    /**
     * Played when a rewarded video starts.
     */
    public void spkwkyljo() {
        play(R.raw.spkwkyljo);
    }
}
