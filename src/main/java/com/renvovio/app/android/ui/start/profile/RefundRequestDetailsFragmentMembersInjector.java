package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for RefundRequestDetailsFragment. It injects the BaseFragment members
 * first, then pref and renvoVioService.
 */
public final class RefundRequestDetailsFragmentMembersInjector implements MembersInjector {
    /**
     * The constructor's null checks are active only when assertions are enabled.
     */
    private static boolean assertionsDisabled = !RefundRequestDetailsFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    /**
     * Private constructor; callers use create.
     */
    private RefundRequestDetailsFragmentMembersInjector(MembersInjector<BaseFragment> paramMembersInjector, Provider<Pref> paramProvider, Provider<RenvoVioService> paramProvider2) {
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
        // A null target always throws, independent of the assertion setting.
        RefundRequestDetailsFragment localRefundRequestDetailsFragment = (RefundRequestDetailsFragment) paramObject;
        if (localRefundRequestDetailsFragment == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // The base-class injection runs first so the subclass fields are assigned last.
        this.membersInjector.injectMembers(localRefundRequestDetailsFragment);
        localRefundRequestDetailsFragment.pref = this.prefProvider.get();
        localRefundRequestDetailsFragment.renvoVioService = this.renvoVioServiceProvider.get();
    }

    /**
     * Factory used by the component; the parameter order is base injector, pref provider, service
     * provider.
     */
    public static MembersInjector<RefundRequestDetailsFragment> create(MembersInjector<BaseFragment> paramMembersInjector, Provider<Pref> paramProvider, Provider<RenvoVioService> paramProvider2) {
        return new RefundRequestDetailsFragmentMembersInjector(paramMembersInjector, paramProvider, paramProvider2);
    }
}
