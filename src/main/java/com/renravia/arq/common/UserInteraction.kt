/*
 * Marker type for user actions that a view model's handleUserInteraction receives.
 */
package com.renravia.arq.common

interface UserInteraction
