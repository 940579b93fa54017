// Replacement for the stark framework's RxUtil: runs a job on rxjava's io threads and hands its results to the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    /** Values may be null (a failed copy hands on a null Uri), so the emitter posts each one as it is. */
    public static <T> void create(Callback<T> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Schedulers.io().scheduleDirect(() -> callback.doBackground(new ObservableEmitter<T>() {
            @Override
            public void onNext(T value) {
                mainHandler.post(() -> callback.accept(value));
            }

            @Override
            public void onError(Throwable error) {
                throw new RuntimeException(error);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void setDisposable(Disposable d) {
            }

            @Override
            public void setCancellable(Cancellable c) {
            }

            @Override
            public boolean isDisposed() {
                return false;
            }

            @Override
            public ObservableEmitter<T> serialize() {
                return this;
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return false;
            }
        }));
    }

    public interface Callback<T> {

        /** Runs on a background thread; each value passed to onNext reaches accept. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread. */
        void accept(T value);
    }
}
