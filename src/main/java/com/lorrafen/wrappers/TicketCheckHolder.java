/*
 * The owner of one ticket check started by ZendeskUtils.CheckTickets; the callbacks of the check
 * only require it to be there.
 */
package com.lorrafen.wrappers;

public final class TicketCheckHolder {
}
