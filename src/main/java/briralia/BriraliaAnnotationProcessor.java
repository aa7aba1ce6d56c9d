/*
 * Annotation processor that handles nothing: process returns false, so it claims no annotations
 * and leaves them to other processors.
 */
package briralia;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;

public final class BriraliaAnnotationProcessor extends AbstractProcessor {

    @Override
    public boolean process(Set set, RoundEnvironment roundEnv) {
        return false;
    }
}
