// Stand-in for ExoPlayer's DRM provider configuration (outside code; a type only).
package config;

public class ProviderConfig {
}
