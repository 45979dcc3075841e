/*
 * Declares an empty class with no members, state or behavior.
 */
package com.renravia.presentation.nfc

class NFCViewModel
