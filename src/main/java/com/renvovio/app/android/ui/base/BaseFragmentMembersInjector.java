/*
 * Dagger members injector for BaseFragment. It first runs the parent injector for
 * InjectingFragment fields, then fills the fragment's pref and service fields from their
 * providers. Instances come only from create, which checks that all three arguments are non-null
 * when assertions are enabled.
 */
package com.renvovio.app.android.ui.base;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.di.InjectingFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector
    implements MembersInjector
{
    /**
     * True when assertions are disabled for this class; it is set once in the static block and
     * lets the constructor skip its null checks.
     */
    private static boolean assertionsDisabled;
    private final MembersInjector<InjectingFragment> parentInjector;
    private final Provider<Pref> pref;
    private final Provider<RenvoVioService> service;

    @Override
    public final void injectMembers(Object obj)
    {
        BaseFragment fragment = (BaseFragment)obj;
        // A null target fails with an NPE before any provider is called.
        if(fragment == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // Parent fields are injected before pref and service are set.
        parentInjector.injectMembers(fragment);
        // Each injection calls get on the provider, so the provider's scope decides whether a
        // fresh or a shared instance is used.
        fragment.pref = pref.get();
        fragment.service = service.get();
    }

    private BaseFragmentMembersInjector(MembersInjector<InjectingFragment> injector, Provider<Pref> provider, Provider<RenvoVioService> provider1)
    {
        if(!assertionsDisabled && injector == null)
            throw new AssertionError();
        parentInjector = injector;
        if(!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            pref = provider;
            if(!assertionsDisabled && provider1 == null)
                throw new AssertionError();
            service = provider1;
            return;
        }
    }

    public static MembersInjector<BaseFragment> create(MembersInjector<InjectingFragment> injector, Provider<Pref> provider, Provider<RenvoVioService> provider1)
    {
        return new BaseFragmentMembersInjector(injector, provider, provider1);
    }

    static 
    {
        boolean flag;
        // desiredAssertionStatus reports whether assertions would be on for this class; the flag
        // stores the opposite.
        if(!BaseFragmentMembersInjector.class.desiredAssertionStatus())
            flag = true;
        else
            flag = false;
        assertionsDisabled = flag;
    }
}
