package lib.page.core;

public final class SubscribeBridge extends BaseSource {
    public final SourceFunction source;

    public SubscribeBridge(SourceFunction source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Downstream observer) {
        this.source.subscribe(new SubscribeObserver(observer));
    }

    public static final class SubscribeObserver implements SourceObserver, DisposeHandle {
        public final Downstream downstream;
        public DisposeHandle upstream;

        public SubscribeObserver(Downstream downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposeHandle upstream) {
            // Only an upstream accepted by validate is stored. This observer, not the upstream, is
            // handed downstream as the dispose handle.
            if (DisposeState.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have stored an upstream first, because upstream is null
            // before that.
            this.upstream.dispose();
            this.upstream = DisposeState.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Both terminal events replace upstream with DISPOSED before forwarding to downstream.
            this.upstream = DisposeState.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            this.upstream = DisposeState.DISPOSED;
            this.downstream.onError(t);
        }
    }
}
