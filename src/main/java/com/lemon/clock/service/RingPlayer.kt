/*
 * Plays one ring sound through MediaPlayer, preferring a custom URI and retrying once with a
 * bundled asset on failure. The player field marks the live instance, and the listeners ignore
 * callbacks from any player that stop() or a newer play() has replaced.
 */
package com.lemon.clock.service

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

class RingPlayer {

  private var player: MediaPlayer? = null

  /** Plays [uri], falling back to [asset]; invokes [onEnd] once playback completes or fails. */
  @Synchronized
  fun play(
    context: Context,
    uri: String?,
    asset: String,
    usage: Int,
    looping: Boolean,
    onEnd: () -> Unit,
  ) {
    stop()
    val wantsCustom = !uri.isNullOrEmpty()
    val mp = MediaPlayer()
    player = mp
    try {
      mp.setOnPreparedListener { p -> if (p === player) p.start() }
      mp.setOnCompletionListener { p ->
        if (p === player) {
          stop()
          onEnd()
        }
      }
      mp.setOnErrorListener { p, what, extra ->
        if (p === player) {
          Log.w(TAG, "ring error what=$what extra=$extra custom=$wantsCustom")
          fail(context, wantsCustom, asset, usage, looping, onEnd)
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and onEnd isn't triggered twice.
        true
      }
      if (wantsCustom) mp.setDataSource(context, Uri.parse(uri))
      else context.assets.openFd(asset).use { afd ->
        mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
      }
      mp.setAudioAttributes(
        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .setUsage(usage).build(),
      )
      mp.isLooping = looping
      mp.setVolume(1f, 1f)
      mp.prepareAsync()
    } catch (e: Exception) {
      Log.w(TAG, "ring failed custom=$wantsCustom: ${e.message}")
      fail(context, wantsCustom, asset, usage, looping, onEnd)
    }
  }

  @Synchronized
  fun stop() {
    val mp = player ?: return
    player = null
    try { if (mp.isPlaying) mp.stop() } catch (e: Exception) {}
    try { mp.release() } catch (e: Exception) {}
  }

  private fun fail(
    context: Context,
    wasCustom: Boolean,
    defaultAsset: String,
    usage: Int,
    loop: Boolean,
    onEnd: () -> Unit,
  ) {
    stop()
    // The retry passes a null URI, so a second failure sees wasCustom false and calls onEnd; at
    // most one fallback attempt is made.
    if (wasCustom) play(context, null, defaultAsset, usage, loop, onEnd) else onEnd()
  }

  companion object {
    private const val TAG = "AlarmRing"
  }
}
