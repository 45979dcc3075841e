/*
 * Marker type for one-off commands a view model sends to its view.
 */
package com.renravia.arq.common

interface ViewCommand
