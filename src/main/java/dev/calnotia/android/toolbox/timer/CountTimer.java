package dev.calnotia.android.toolbox.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Counts running time up from zero, ticking every interval on the main looper. Pausing freezes
 * the count; resuming continues from it. Built on CountTimerTask, one task on its own handler.
 */
public abstract class CountTimer {
	private static final int TASK_ID = 1;

	private final CountTimerTask task;
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (task.getState() == 1)
				task.tick();
		}
	};

	public CountTimer(long interval) {
		task = new CountTimerTask(TASK_ID, interval) {
			@Override
			protected void onTick(long elapsedTime) {
				CountTimer.this.onTick(elapsedTime);
			}
		};
		task.setHandler(handler);
	}

	public abstract void onTick(long elapsedTime);

	public void start() {
		// A start while running begins again from zero.
		handler.removeMessages(TASK_ID);
		task.start();
	}

	public void pause() {
		task.pause();
	}

	public void resume() {
		task.resume();
	}

	public void cancel() {
		task.cancel();
	}

	public int getState() {
		return task.getState();
	}
}
