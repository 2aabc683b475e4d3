/*
 * Holds CountTimerTasks keyed by `taskId` and has them share one Handler. `add()` wires in the
 * Handler and gives the default interval (1000 ms unless set by the constructor) to tasks that
 * have none. Each queued message is routed by its `what` back to that task's `tick()`. Public
 * methods and message handling all lock on this object, and unknown ids are ignored.
 */
package dev.calnotia.android.toolbox.timer;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

public class MultiCountTimer {
	private SparseArray<CountTimerTask> tasks = new SparseArray<CountTimerTask>();
	private long interval = 1000;

	public MultiCountTimer(long interval) {
		this.interval = interval;
	}

	public MultiCountTimer() {

	}

	public synchronized MultiCountTimer add(CountTimerTask task) {
		task.setHandler(handler);
		if (task.interval == -1)
			task.interval = interval;
		// A task that reuses an existing id replaces the earlier entry.
		tasks.append(task.taskId, task);
		return this;
	}

	public synchronized void cancel(int taskId) {
		CountTimerTask task = tasks.get(taskId);
		if (task == null)
			return;

		task.cancel();
		tasks.remove(taskId);
	}

	public synchronized void cancelAll() {
		final int N = tasks.size();
		for (int i = 0; i < N; i++) {
			int taskId = tasks.keyAt(i);
			CountTimerTask task = tasks.get(taskId);
			task.cancel();
		}

		// Tasks are cancelled before the registry is cleared, so each one's `onCancel` reports its
		// final elapsed time.
		tasks.clear();
	}

	public synchronized void pause(int taskId) {
		CountTimerTask task = tasks.get(taskId);
		if (task == null)
			return;

		task.pause();
	}

	public synchronized void resume(int taskId) {
		CountTimerTask task = tasks.get(taskId);
		if (task == null)
			return;

		task.resume();
	}

	public synchronized void start(int taskId) {
		CountTimerTask task = tasks.get(taskId);
		if (task == null)
			return;

		task.start();
	}
	
	public synchronized void startAll() {
		final int N = tasks.size();
		for (int i = 0; i < N; i++) {
			int taskId = tasks.keyAt(i);
			CountTimerTask task = tasks.get(taskId);
			task.start();
		}
	}

	/**
	 * `new Handler()` binds to the Looper of the thread that builds this timer, so ticks run on
	 * that thread.
	 */
	private Handler handler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			int taskId = msg.what;

			synchronized (MultiCountTimer.this) {
				CountTimerTask task = tasks.get(taskId);

				// only running tasks keep ticking
				if (task == null || task.getState() != 1)
					return;

				task.tick();
			}
		}
		
	};
}
