/*
 * Asks a remote validation service about an e-mail address and turns the HTTP outcome into a
 * ValidationResult. A connection failure becomes ConnectionError. Any other failure becomes
 * HttpError carrying its status code, or 0 when there is none. A success becomes
 * EmailAlreadyRegistered when the response says the address exists, and Valid otherwise. The
 * static isValid is separate and checks only the text format.
 */
package unnamed;

import pelsanor.connect.web.emailvalidation.JsonEmailValidatorResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Single;

public final class EmailValidator implements EmailValidatorContract {

  /**
   * Source of the email validation service used on every validateEmail call.
   */
  public final AppServices webServiceFactory;

  public EmailValidator(AppServices webServiceFactory) {
    Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
    this.webServiceFactory = webServiceFactory;
  }

  /**
   * Whether the text has the form of an e-mail address; the web service is not asked.
   */
  public static boolean isValid(String email) {
    return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  @Override
  public Single<ValidationResult> validateEmail(EmailAddress emailAddress) {
    Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");

    // Only the raw string value of the address is sent, and each result the service emits is
    // passed through toValidationResult.
    Single<ValidationResult> single = this.webServiceFactory.emailValidationService().validate(emailAddress.getValue())
        .map(httpResult -> toValidationResult(httpResult));

    Intrinsics.checkNotNullExpressionValue(single, "webServiceFactory.valida\u2026          }\n            }");
    return single;
  }

  public static final ValidationResult toValidationResult(Result4 httpTry) {
    Intrinsics.checkNotNullParameter(httpTry, "");
    if (httpTry instanceof Result4.Failure) {
      Result4.Failure failure = (Result4.Failure) httpTry;
      // A connection error takes priority over any status code. For example, a failure whose
      // status code is null yields HttpError(0), and one with 409 yields HttpError(409).
      return failure.getError() instanceof HttpError.ConnectionError ? ValidationResult.ConnectionError.INSTANCE
          : new ValidationResult.HttpError(failure.getError().getStatusCode() == null ? 0 : failure.getError().getStatusCode());
    }

    if (httpTry instanceof Result4.Success) {
      Result4.Success success = (Result4.Success) httpTry;
      // The success value is cast to JsonEmailValidatorResponse, and only its exists flag decides
      // the outcome.
      return ((JsonEmailValidatorResponse) success.getValue()).getExists() ? ValidationResult.EmailAlreadyRegistered.INSTANCE
          : ValidationResult.Valid.INSTANCE;
    }

    // Reached only for a Result4 that is neither Failure nor Success.
    throw new NoWhenBranchMatchedException();
  }
}
