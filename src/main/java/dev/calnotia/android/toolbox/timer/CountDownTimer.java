package dev.calnotia.android.toolbox.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Counts down from a total time, ticking every interval on the main looper with the time left.
 * Paused time does not count. When nothing is left it ticks 0 once, then calls onFinish.
 * Every callback gets the milliseconds left at that moment.
 */
public class CountDownTimer {
	private static final int TASK_ID = 1;

	private final long totalTime;
	private boolean finishing;
	private final CountTimerTask task;
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (task.getState() == 1)
				task.tick();
		}
	};

	public CountDownTimer(long totalTime, long interval) {
		this.totalTime = totalTime;
		task = new CountTimerTask(TASK_ID, interval) {
			@Override
			protected void onTick(long elapsedTime) {
				long left = CountDownTimer.this.totalTime - elapsedTime;
				if (left <= 0) {
					// Stops the task without reporting a cancel; the tick already queued after
					// this call is then dropped by the handler, since the task is no longer running.
					finishing = true;
					cancel();
					finishing = false;
					CountDownTimer.this.onTick(0);
					CountDownTimer.this.onFinish();
				} else {
					CountDownTimer.this.onTick(left);
				}
			}

			@Override
			protected void onStart(long elapsedTime) {
				CountDownTimer.this.onStart(left(elapsedTime));
			}

			@Override
			protected void onPause(long elapsedTime) {
				CountDownTimer.this.onPause(left(elapsedTime));
			}

			@Override
			protected void onResume(long elapsedTime) {
				CountDownTimer.this.onResume(left(elapsedTime));
			}

			@Override
			protected void onCancel(long elapsedTime) {
				if (!finishing)
					CountDownTimer.this.onCancel(left(elapsedTime));
			}
		};
		task.setHandler(handler);
	}

	private long left(long elapsedTime) {
		return Math.max(0, totalTime - elapsedTime);
	}

	public void start() {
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

	public void onTick(long millisUntilFinished) {
	}

	public void onStart(long millisUntilFinished) {
	}

	public void onPause(long millisUntilFinished) {
	}

	public void onResume(long millisUntilFinished) {
	}

	public void onCancel(long millisUntilFinished) {
	}

	public void onFinish() {
	}
}
