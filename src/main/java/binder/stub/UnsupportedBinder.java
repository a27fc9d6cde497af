/*
 * Binder stub that answers true to isBinderAlive and pingBinder but throws RemoteException on
 * every incoming transaction, so callers see a live yet unusable remote object.
 */
package binder.stub;

import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 拒绝所有事务调用，但始终报告存活的Binder
 */
public final class UnsupportedBinder extends Binder {

	@Override
	@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
	public final boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
		throw new RemoteException("not support");
	}

	@Override
	public final boolean isBinderAlive() {
		return true;
	}

	@Override
	public final boolean pingBinder() {
		return true;
	}
}
