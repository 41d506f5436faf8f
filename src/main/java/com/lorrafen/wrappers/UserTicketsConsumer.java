/*
 * Opens the user's request list with the Configuration it receives; any other value fails the
 * cast.
 */
package com.lorrafen.wrappers;

import app.configuration.Configuration;

import functions.ValueConsumer;

public final class UserTicketsConsumer implements ValueConsumer {

  @Override
  public void accept(Object value) {
    ZendeskUtils.openUserTickets((Configuration) value);
  }
}
