/*
 * Fetches a QR code string from UserRepository and returns it as a Result.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository

class GetQrCodeCase(private val repository: UserRepository) {

    suspend fun execute(): Result<String?> {
        return try {
            // A null from getQrCode still yields Success with null data, not Failure.
            Result.Success(data = repository.getQrCode())
        } catch (e: Exception) {
            Result.Failure(error = handleRequestException(e))
        }
    }

}
