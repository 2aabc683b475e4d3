/*
 * Keeps one shared SoundPool for short sound effects on the alarm stream. getInstance creates the
 * instance on first use, and initSound builds the pool and loads its single raw sound. The
 * load-complete callback then sets isLoaded, which gates both play and release. After release,
 * initSound must run again before anything can play.
 */
package ej.tallalio.easyclock;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import ej.tallalio.alarmandreminder.cn.R;

public class SoundPlayManager {

    private static SoundPlayManager soundPlayManager;
    private SoundPool mSoundPlayer;
    private boolean isLoaded = false;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each creating an instance.
     */
    public static SoundPlayManager getInstance() {
        if (soundPlayManager == null) {
            synchronized (SoundPlayManager.class) {
                if (soundPlayManager == null) {
                    soundPlayManager = new SoundPlayManager();
                }
            }
        }
        return soundPlayManager;
    }

    public void initSound(Context context) {
        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices fall back
        // to the legacy constructor.
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入最多播放多少个声音
            builder.setMaxStreams(4);
            //AudioAttributes是一个封装音频各种属性的类
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_ALARM);
            builder.setAudioAttributes(attrBuilder.build());
            mSoundPlayer = builder.build();
        } else {
            /**
             * 第一个参数：int maxStreams：SoundPool对象的最大并发流数
             * 第二个参数：int streamType：AudioManager中描述音频流的常量；
             * 第三个参数：int srcQuality：采样率转换器的质量。 目前没有效果。 使用0作为默认值。
             */
            mSoundPlayer = new SoundPool(4, AudioManager.STREAM_SYSTEM, 100);
        }
        // Loading happens asynchronously, so isLoaded stays false until the listener below runs.
        mSoundPlayer.load(context, R.raw.numberpicker_value_change, 1);
        mSoundPlayer.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                isLoaded = true;
            }
        });
    }

    /**
     * Calls made before loading finishes, or after release, are ignored without any error.
     */
    public void play(int rawId) {
        if (isLoaded)
            /**
             * 第一个参数soundID
             * 第二个参数leftVolume为左侧音量值（范围= 0.0到1.0）
             * 第三个参数rightVolume为右的音量值（范围= 0.0到1.0）
             * 第四个参数priority 为流的优先级，值越大优先级高，影响当前播放音量。
             * 第五个参数loop 为音频重复播放次数，0为值播放一次，-1为无限循环，其他值为播放loop+1次
             * 第六个参数 rate为播放的速率，范围0.5-2.0(0.5为一半速率，1.0为正常速率，2.0为两倍速率)
             */
            mSoundPlayer.play(rawId, 1, 1, 1, 0, 1.0f);
    }

    /**
     * Does nothing when loading never finished. Otherwise it releases the pool and resets the
     * flag, so later play calls do nothing.
     */
    public void release() {
        if (mSoundPlayer != null && isLoaded) {
            mSoundPlayer.release();
            isLoaded = false;
        }
    }
}
