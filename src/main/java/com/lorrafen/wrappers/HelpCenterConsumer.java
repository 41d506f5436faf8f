/*
 * Opens the help center with the Configuration it receives; any other value fails the cast.
 */
package com.lorrafen.wrappers;

import app.configuration.Configuration;

import functions.ValueConsumer;

public final class HelpCenterConsumer implements ValueConsumer {

  @Override
  public void accept(Object value) {
    ZendeskUtils.openHelpCenter((Configuration) value);
  }
}
