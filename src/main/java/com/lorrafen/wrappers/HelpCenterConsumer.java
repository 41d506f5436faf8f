/*
 * Opens the help center with the Configuration it receives; any other value fails the cast.
 */
package com.lorrafen.wrappers;

import app.configuration.Configuration;

import io.reactivex.rxjava3.functions.Consumer;

public final class HelpCenterConsumer implements Consumer {

  @Override
  public void accept(Object value) {
    ZendeskUtils.openHelpCenter((Configuration) value);
  }
}
