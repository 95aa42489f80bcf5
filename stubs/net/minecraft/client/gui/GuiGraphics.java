// Stand-in for Minecraft 1.20.1 (stubs/, not the game): draws into a headless BufferedImage; textures are PNGs read
// from assets/<namespace>/<path> on the classpath.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final BufferedImage image;
    private final Graphics2D graphics;

    public GuiGraphics(int width, int height) {
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        this.graphics = image.createGraphics();
    }

    public BufferedImage image() { return image; }

    public int m_280182_() { return image.getWidth(); }

    public int m_280206_() { return image.getHeight(); }

    private static BufferedImage texture(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing texture " + location);
            return ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Draws the w x h region at (u, v) of a texture that is texW x texH in texture units. */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        BufferedImage img = texture(texture);
        double sx = img.getWidth() / (double) texW, sy = img.getHeight() / (double) texH;
        graphics.drawImage(img, x, y, x + w, y + h, (int) (u * sx), (int) (v * sy), (int) ((u + w) * sx), (int) ((v + h) * sy), null);
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
        m_280163_(texture, x, y, u, v, w, h, 256, 256);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** A colour with no alpha bits is drawn opaque, as the game does. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if (shadow) m_280056_(font, text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000, false);
        graphics.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
        graphics.setFont(font.awt);
        graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent());
        return x + graphics.getFontMetrics().stringWidth(text);
    }
}
