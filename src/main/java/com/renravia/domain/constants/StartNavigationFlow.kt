/*
 * Groups string keys for start navigation destinations and flows; each value equals its own
 * constant name.
 */
package com.renravia.domain.constants

object StartNavigationFlow {
    val DESTINATION_TAG = "DESTINATION_TAG"
    val PUSH_DESTINATION_TAG = "PUSH_DESTINATION_TAG"
    val CONNECTION_FLOW = "CONNECTION_FLOW"
    val LOGGED_FLOW = "LOGGED_FLOW"
}
