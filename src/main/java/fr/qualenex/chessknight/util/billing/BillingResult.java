package fr.qualenex.chessknight.util.billing;

import com.android.vending.billing.InAppBillingService;

/**
 * The store's answer to one request: its response code and a message.
 */
public class BillingResult {
   private final int response;
   private final String message;

   BillingResult(int response, String message) {
      this.response = response;
      this.message = message;
   }

   public boolean isSuccess() {
      // Only RESULT_OK counts; every other code, user cancel included, is a failure.
      return response == InAppBillingService.RESULT_OK;
   }

   public boolean isFailure() {
      return !isSuccess();
   }

   @Override
   public String toString() {
      return message + " (response: " + response + ")";
   }
}
