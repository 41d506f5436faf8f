/*
 * Reports the result of the per-device update query by posting a Runnable built from a string to
 * the shared main handler. On success the string is the total update count, and on error it is -1.
 */
package com.lorrafen.wrappers;

import android.os.Handler;

import androidx.compose.ui.platform.i;

import com.lorrafen.unity.UnityMessageHolder;

import callbacks.ZendeskCallback;
import callbacks.ZendeskError;

import zendesk.support.RequestUpdates;

public final class RequestUpdatesCallback extends ZendeskCallback<RequestUpdates> {

  private final TicketCheckHolder owner;

  public RequestUpdatesCallback(TicketCheckHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(final RequestUpdates requestUpdates) {
    int total = requestUpdates.totalUpdates();
    requestUpdates.getRequestUpdates().keySet();

    TicketCheckHolder holder = owner;
    String value = Integer.toString(total);

    Runnable r = new i(value, 3);
    // Throws NullPointerException if no owner was given.
    holder.getClass();
    // If no handler is set, the result is dropped.
    Handler h = UnityMessageHolder.handler;

    if (h != null) {
      h.post(r);
    }
  }

  @Override
  public void onError(ZendeskError error) {
    error.getReason();
    Runnable r = new i("-1", 3);
    owner.getClass();
    Handler h = UnityMessageHolder.handler;
    if (h != null) {
      h.post(r);
    }
  }
}
