package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for RefundRequestFragment. It injects the BaseFragment members, then
 * pref and renvoVioService.
 */
public final class RefundRequestFragmentMembersInjector implements MembersInjector {
    /**
     * The constructor null checks depend on the assertion status of this class.
     */
    private static boolean assertionsDisabled = !RefundRequestFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    /**
     * Private: instances are obtained through create.
     */
    private RefundRequestFragmentMembersInjector(MembersInjector<BaseFragment> paramMembersInjector, Provider<Pref> paramProvider, Provider<RenvoVioService> paramProvider2) {
        if (!assertionsDisabled && paramMembersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = paramMembersInjector;
        if (!assertionsDisabled && paramProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = paramProvider;
        if (!assertionsDisabled && paramProvider2 == null) {
            throw new AssertionError();
        }
        this.renvoVioServiceProvider = paramProvider2;
    }

    @Override
    public final void injectMembers(Object paramObject) {
        // A null target always throws, even with assertions off.
        RefundRequestFragment localRefundRequestFragment = (RefundRequestFragment) paramObject;
        if (localRefundRequestFragment == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // Base members are injected first; the subclass fields follow.
        this.membersInjector.injectMembers(localRefundRequestFragment);
        localRefundRequestFragment.pref = this.prefProvider.get();
        localRefundRequestFragment.renvoVioService = this.renvoVioServiceProvider.get();
    }

    /**
     * Component-facing factory; the argument order matches the constructor.
     */
    public static MembersInjector<RefundRequestFragment> create(MembersInjector<BaseFragment> paramMembersInjector, Provider<Pref> paramProvider, Provider<RenvoVioService> paramProvider2) {
        return new RefundRequestFragmentMembersInjector(paramMembersInjector, paramProvider, paramProvider2);
    }
}
