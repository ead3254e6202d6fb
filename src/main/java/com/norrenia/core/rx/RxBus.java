/*
 * Posts any object to one shared stream; toObserverable gives a stream of later posts whose
 * runtime type is an instance of the requested class.
 */
package com.norrenia.core.rx;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: posted objects reach every subscriber of their type.
 */
public class RxBus {

	private static volatile RxBus instance;
	/**
	 * Serialized so that onNext calls from several threads are delivered one at a time.
	 * PublishSubject replays nothing to late subscribers.
	 */
	private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

	public static RxBus getInstance() {
		if (instance == null) {
			synchronized (RxBus.class) {
				if (instance == null) {
					instance = new RxBus();
				}
			}
		}
		return instance;
	}

	public void post(Object o) {
		bus.onNext(o);
	}

	public <T> Observable<T> toObserverable(Class<T> eventType) {
		return bus.ofType(eventType);
	}
}
