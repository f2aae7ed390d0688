package com.renvovio.app.android.datalayer.retrofit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    /**
     * The provider is singleton-scoped, so it is built at most once per component.
     */
    @Provides
    @Singleton
    public RetrofitProvider provideRetrofitProvider() {
        // It takes no arguments, so any configuration has to live inside RetrofitProvider itself.
        return new RetrofitProvider();
    }

    /**
     * Package-private, which Dagger allows because the generated factory is in the same package.
     */
    @Provides
    @Singleton
    RenvoVioService provideRenvoVioService(RetrofitProvider retrofitProvider) {
        // The proxy is built once from the annotations above. Any endpoint added to
        // RenvoVioService becomes reachable through this single instance.
        return retrofitProvider.createService(RenvoVioService.class);
    }
}
