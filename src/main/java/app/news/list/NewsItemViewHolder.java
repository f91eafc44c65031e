package app.news.list;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.dates.DateFormats;
import app.common.ui.ClickableViewHolder;
import app.layout.binding.ArticleItemBinding;
import app.welnetro.news.persistence.NewsArticle;
import app.theme.ThemeDetails;

import com.squareup.picasso.PicassoProvider;

import f.f.a.i_2;
import f.f.a.n;
import f.f.a.r;
import f.f.a.s;
import f.f.a.u;
import f.f.a.w;
import f.f.a.z;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsItemViewHolder extends
    ClickableViewHolder
    {
  public final TextView title;
  public final TextView published;
  public final TextView excerpt;
  public final ImageView unreadIndicator;
  public final ImageView heroImage;
  public s picasso;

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
    // The theme tint is applied once per holder, not on each bind.
    this.unreadIndicator.setImageTintList(themeDetails.trackTintSecondary);
    // s.b is created once under a lock on s.class. The second null check stops two threads that
    // both saw null from each creating one.
    if (s.b == null) {
      synchronized (s.class) {
        if (s.b == null) {
          Context context = PicassoProvider.m;
          // Throws IllegalStateException if PicassoProvider has no context yet.
          if (context == null) {
            throw new IllegalStateException("context == null");
          }
          Context applicationContext = context.getApplicationContext();
          r downloader = new r(applicationContext);
          n cache = new n(applicationContext);
          u executor = new u();
          s.e_2 transformer = s.e_2.a;
          z stats = new z(cache);
          i_2 dispatcher = new i_2(applicationContext, executor, s.a_4, downloader, cache, stats);
          s.b = new s(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
        }
      }
    }
    s instance = s.b;
    picasso = instance;
  }

  @Override
  public void bindItem(Object item) {
    NewsArticle article = (NewsArticle) item;
    title.setText(article.getTitle());
    TextView published = this.published;
    // The article must have a published value, or formatting throws NullPointerException.
    l.b.a.f_2 dateTime = article.getPublished();
    String formatted = dateTime.y(DateFormats.dayAndMonthDateFormat);
    published.setText(formatted);
    excerpt.setText(article.getExcerpt());
    ImageView indicator = this.unreadIndicator;
    int visibility;
    if (article.isRead()) {
      // 4 is View.INVISIBLE, so read rows keep the indicator's space and don't shift. 0 shows it.
      visibility = 4;
    } else {
      visibility = 0;
    }

    indicator.setVisibility(visibility);
    if (article.getCoverImageURL() != null) {
      this.heroImage.setVisibility(0);
      this.heroImage.setClipToOutline(true);
      s loader = this.picasso;
      String coverImageURL = article.getCoverImageURL();
      Objects.requireNonNull(loader);
      w request;
      if (coverImageURL == null) {
        request = new w(loader, null, 0);
      } else {
        // A URL made only of whitespace throws IllegalArgumentException instead of hiding the
        // image.
        if (coverImageURL.trim().length() == 0) {
          throw new IllegalArgumentException("Path must not be empty.");
        }

        Uri uri = Uri.parse(coverImageURL);
        request = new w(loader, uri, 0);
      }

      request.a(this.heroImage, null);
    } else {
      // 8 is View.GONE, so rows without a cover take no image space.
      this.heroImage.setVisibility(8);
    }
  }
}
