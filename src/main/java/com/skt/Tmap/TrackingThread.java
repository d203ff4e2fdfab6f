package com.skt.Tmap;

import java.util.Date;

/**
 * @class TrackingThread<br>
 * 현재 위치로 지도 중심을 주기적으로 이동시키는 트래킹 쓰레드<br>
 * @see com.skt.Tmap.TMapView
 */
public class TrackingThread implements Runnable {

	/**
	 * 지도 뷰
	 * @see com.skt.Tmap.TMapView
	 */
	private TMapView view = null;

	/**
	 * 현재 수행중인 쓰레드
	 */
	private volatile Thread currentThread = null;

	/**
	 * 현재 중지되었는지 여부
	 */
	private volatile boolean stopped;

	/**
	 * 마지막 체크 시간
	 */
	private Date lastCheckTime = new Date();

	/**
	 * 트래킹 쓰레드 생성<br>
	 * @param view 지도 뷰
	 */
	public TrackingThread( TMapView view ) {
		this.view = view;
	}

	/**
	 * 쓰레드 수행: 2초 이상 지나면 현재 위치로 지도 중심 이동
	 */
	public void run() {
		// This is recorded so finishThread can join this thread. Only one run loop is expected per
		// instance.
		currentThread = Thread.currentThread();
		try {
			while ( !stopped ) {		
				Thread.sleep(1000);
				// This is the elapsed time in whole seconds. With a 1 s sleep, recentering happens
				// about every 2 to 3 s.
				long gap = (new Date().getTime() - lastCheckTime.getTime())/1000;
				if( gap < 2 ){
					continue;
				}
				// Any exception here, including an interrupt, ends the loop and stops tracking.
				view.setCenterPoint(view.getLocationPoint().getLongitude(), view.getLocationPoint().getLatitude());
				lastCheckTime = new Date();
			}
		} catch (Exception e) {
			stopped = true;
		}

		currentThread = null;
	}


	/**
	 * 트랙킹 시작<br>
	 */
	public void startTracking() {
		// The old loop is stopped and joined first, so two threads never recenter the view at the
		// same time.
		finishThread();

		stopped = false;

		if( currentThread == null )
			new Thread(this).start();
	}

	/**
	 * 트랙킹 중지<br>
	 */
	public void stopTracking() {
		finishThread();
	}

	/**
	 * 트랙킹 여부 체크<br>
	 * @return Boolean 트랙킹 여부
	 */
	public boolean isTracking() {
		return !stopped;
	}
	
	/**
	 * 트랙킹 스레드 종료<br>
	 * @return void<br>
	 */
	public void finishThread() {
		stopped = true;

		// This loops because an interrupted join returns early. Calling it from the tracking
		// thread itself would never return.
		Thread t;
		while ( (t = currentThread) != null ) {
			try {
				t.join();
			} catch (InterruptedException e) {
				// Do Nothing
			}

		}
		currentThread = null;
	}
}
