/*
 * View holder for one news list row. The constructor caches the title, date, excerpt, unread
 * indicator and hero image views from the binding, tints the indicator once from the theme, and
 * grabs the shared Picasso instance. bindItem then fills those views for each article, toggling
 * the indicator by read state and either loading the cover image or hiding the image view.
 */
package app.news.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.dates.DateFormats;
import app.common.ui.ClickableViewHolder;
import app.layout.binding.ArticleItemBinding;
import app.welnetro.news.persistence.NewsArticle;
import app.theme.ThemeDetails;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDateTime;

public final class NewsItemViewHolder extends
    ClickableViewHolder
    {
  public final TextView title;
  public final TextView published;
  public final TextView excerpt;
  public final ImageView unreadIndicator;
  public final ImageView heroImage;
  /**
   * Assigned once in the constructor and used only in bindItem to load cover images.
   */
  public Picasso picasso;

  public NewsItemViewHolder(ArticleItemBinding articleItemBinding, ThemeDetails themeDetails,
      Function1<? super NewsArticle, Unit> clickListener) {
    super(articleItemBinding, clickListener);
    TextView value = articleItemBinding.title;
    this.title = value;
    value = articleItemBinding.published;
    this.published = value;
    value = articleItemBinding.excerpt;
    this.excerpt = value;
    ImageView imageView = articleItemBinding.unreadIndicator;
    this.unreadIndicator = imageView;
    imageView = articleItemBinding.heroImage;
    this.heroImage = imageView;
    // Applied once per holder, not per bind, so a theme change does not reach rows that already
    // exist.
    this.unreadIndicator.setImageTintList(themeDetails.trackTintSecondary);
    // The shared instance is created on first use.
    // Throws IllegalStateException if PicassoProvider has no context yet.
    Picasso instance = Picasso.get();
    picasso = instance;
  }

  @Override
  public void bindItem(Object item) {
    NewsArticle article = (NewsArticle) item;
    title.setText(article.getTitle());
    TextView published = this.published;
    LocalDateTime dateTime = article.getPublished();
    // Formatted with the shared dayMonthFormat, so every row shows the same date pattern.
    String formatted = dateTime.format(DateFormats.dayMonthFormat);
    published.setText(formatted);
    excerpt.setText(article.getExcerpt());
    ImageView indicator = this.unreadIndicator;
    int visibility;
    if (article.isRead()) {
      // Read rows keep the indicator's space, so they don't shift.
      visibility = View.INVISIBLE;
    } else {
      visibility = View.VISIBLE;
    }

    // Set on every bind, so a recycled row never keeps the previous article's indicator state.
    indicator.setVisibility(visibility);
    // A blank cover URL counts as no cover image.
    if (article.getCoverImageURL() != null && !StringsKt.isBlank(article.getCoverImageURL())) {
      this.heroImage.setVisibility(View.VISIBLE);
      // Clips the image to the view's outline, so the image follows the shape of its background.
      this.heroImage.setClipToOutline(true);
      Picasso loader = this.picasso;
      String coverImageURL = article.getCoverImageURL();
      Objects.requireNonNull(loader);
      // requireNonNull above turns a missing loader into an immediate NullPointerException before
      // the request is built.
      RequestCreator request = loader.load(coverImageURL);
      // A null callback means no hook on load success or failure.
      request.into(this.heroImage, null);
    } else {
      // Rows without a cover take no image space.
      this.heroImage.setVisibility(View.GONE);
    }
  }
}
