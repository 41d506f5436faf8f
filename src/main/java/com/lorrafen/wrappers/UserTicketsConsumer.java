/*
 * Opens the user's request list with the Configuration it receives; any other value fails the
 * cast.
 */
package com.lorrafen.wrappers;

import app.configuration.Configuration;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserTicketsConsumer implements Consumer {

  @Override
  public void accept(Object value) {
    ZendeskUtils.openUserTickets((Configuration) value);
  }
}
