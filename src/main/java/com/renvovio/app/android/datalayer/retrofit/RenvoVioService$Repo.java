/*
 * Holds one name value per element of the listRepos response.
 */
package com.renvovio.app.android.datalayer.retrofit;

public class RenvoVioService$Repo {
        String name;
    }
