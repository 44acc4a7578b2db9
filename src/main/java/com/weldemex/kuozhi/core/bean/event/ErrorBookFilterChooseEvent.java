/*
 * A fieldless event class; posting an instance signals by its type alone.
 */
package com.weldemex.kuozhi.core.bean.event;

public class ErrorBookFilterChooseEvent {
}
