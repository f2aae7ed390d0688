/*
 * Abstract base class with no members; EndlessScrollHelper extends it.
 */
package com.renvovio.app.android.ui.base;

public abstract class PagedListBase
{
}
