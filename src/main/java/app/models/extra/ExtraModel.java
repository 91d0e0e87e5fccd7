/*
 * Empty class that declares no fields, constructors or methods of its own.
 */
package app.models.extra;

public class ExtraModel {
}
