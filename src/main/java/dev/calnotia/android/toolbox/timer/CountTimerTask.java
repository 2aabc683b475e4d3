/*
 * Runs one repeating count-up timer whose ticks arrive as Handler messages with `what` equal to
 * `taskId`, and MultiCountTimer routes those messages back to `tick()`. Each hook receives the
 * time since `start()` minus the total paused time, measured with `SystemClock.elapsedRealtime()`.
 * `setHandler` must be called before `start()`.
 */
package dev.calnotia.android.toolbox.timer;

import android.os.Handler;
import android.os.SystemClock;

public class CountTimerTask {
	final int taskId;
	long interval = -1;
	private long startTime = -1;
	private long totalPauseTime;
	private long pauseTime;

	private Handler handler;

	// 0 = stopped, 1 = running, 2 = paused
	private volatile int state;
	private long lastTickTime;

	public CountTimerTask(int taskId) {
		this(taskId, -1);
	}

	public CountTimerTask(int taskId, long interval) {
		this.state = 0;
		this.taskId = taskId;
		this.interval = interval;
	}

	void setHandler(Handler handler) {
		this.handler = handler;
	}
	
	void tick() {
		lastTickTime = SystemClock.elapsedRealtime();

		onTick(lastTickTime - startTime - totalPauseTime);

		// The next tick is timed from when this tick began, so time spent in `onTick` is absorbed.
		// If `onTick` overran, whole intervals are added until the delay is not negative: with
		// interval 1000 and a 2500 ms `onTick`, -1500 becomes 500.
		long delay = interval + lastTickTime - SystemClock.elapsedRealtime();
		while (delay < 0)
			delay += interval;

		handler.sendMessageDelayed(handler.obtainMessage(taskId), delay);
	}

	protected void onTick(long elapsedTime) {

	}

	public void cancel() {
		if (state == 0)
			return;

		int pre = state;
		handler.removeMessages(taskId);
		state = 0;

		if (pre == 1) {
			onCancel(SystemClock.elapsedRealtime() - startTime - totalPauseTime);
		} else if (pre == 2) {
			// A paused clock stopped at `pauseTime`, so the current pause is excluded from the
			// elapsed time.
			onCancel(pauseTime - startTime - totalPauseTime);
		}
	}

	protected void onCancel(long elapsedTime) {

	}

	public int getState() {
		return state;
	}

	public void pause() {
		if (state != 1)
			return;

		handler.removeMessages(taskId);
		state = 2;
		pauseTime = SystemClock.elapsedRealtime();

		onPause(pauseTime - startTime - totalPauseTime);
	}

	protected void onPause(long elapsedTime) {

	}

	public void resume() {
		if (state != 2)
			return;

		state = 1;

		onResume(pauseTime - startTime - totalPauseTime);

		// Pause length is added only after `onResume`, so that hook sees the time as it was frozen
		// at the pause.
		totalPauseTime += SystemClock.elapsedRealtime() - pauseTime;

		// Waits out the rest of the interval that was running at the pause: with interval 1000,
		// paused 300 ms after the last tick, the next tick comes 700 ms after resume.
		handler.sendEmptyMessageDelayed(taskId, interval - (pauseTime - lastTickTime));
	}

	protected void onResume(long elapsedTime) {

	}

	public void start() {
		totalPauseTime = 0;
		startTime = SystemClock.elapsedRealtime();
		state = 1;

		onStart(0);

		handler.removeMessages(taskId);
		handler.sendEmptyMessage(taskId);
	}

	protected void onStart(long elapsedTime) {

	}
}
