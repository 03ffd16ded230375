// Stand-in for the maker's RxUtil (not served): runs a callback's doBackground on an IO thread and
// hands each emitted value to accept on the main thread. A null emission or a failure arrives as null.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    private static final Object NULL = new Object();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Disposable create(Callback<T> callback) {
        return Observable.create(emitter -> callback.doBackground((ObservableEmitter) new NullSafeEmitter(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> callback.accept(value == NULL ? null : (T) value), error -> {
                    Log.e("RxUtil", "background work failed", error);
                    callback.accept(null);
                });
    }

    /** RxJava refuses null values; they travel as a marker instead. */
    private static final class NullSafeEmitter implements ObservableEmitter<Object> {
        private final ObservableEmitter<Object> emitter;

        NullSafeEmitter(ObservableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override public void onNext(Object value) { emitter.onNext(value == null ? NULL : value); }
        @Override public void onError(Throwable error) { emitter.onError(error); }
        @Override public void onComplete() { emitter.onComplete(); }
        @Override public void setDisposable(Disposable d) { emitter.setDisposable(d); }
        @Override public void setCancellable(Cancellable c) { emitter.setCancellable(c); }
        @Override public boolean isDisposed() { return emitter.isDisposed(); }
        @Override public ObservableEmitter<Object> serialize() { return this; }
        @Override public boolean tryOnError(Throwable t) { return emitter.tryOnError(t); }
    }
}
