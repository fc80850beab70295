/*
 * Adapts any CompletableSource into a Completable. Each subscription wraps the downstream observer
 * in a SubscribeObserver, which then subscribes to the source. That wrapper is handed to
 * downstream as its Disposable, forwards completion and errors, and passes disposal on to the
 * upstream Disposable it received.
 */
package lib.page.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscribeBridge extends Completable {
    public final CompletableSource source;

    public SubscribeBridge(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // A new wrapper is made for each subscriber, so no state is shared between subscriptions.
        this.source.subscribe(new SubscribeObserver(observer));
    }

    public static final class SubscribeObserver implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;

        public SubscribeObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate accepts only the first upstream Disposable; a second onSubscribe is refused
            // and the new Disposable is disposed.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // Marking the upstream as DISPOSED makes isDisposed report true afterwards.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Marked DISPOSED before forwarding, so isDisposed is already true when downstream
            // sees the end.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            // Marked DISPOSED before forwarding, so isDisposed is already true when downstream
            // sees the error.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(t);
        }
    }
}
